/*
 * Binds the loading footer, a LinearLayout root with a ProgressBar, giving typed access to both
 * once bind has found the bar.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FooterLoaderBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, reachable both here and through getRoot.
   */
  public final LinearLayout footerLoader;

  public final ProgressBar progressBar;

  private FooterLoaderBinding(LinearLayout rootView, LinearLayout footerLoader,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.footerLoader = footerLoader;
    this.progressBar = progressBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as footerLoader, so it is cast without a lookup. If it is not a
      // LinearLayout, the cast throws before the progress bar is searched.
      LinearLayout footerLoader = (LinearLayout) rootView;

      id = R.id.progressBar;
      // A missing progressBar id leaves the block and ends in a NullPointerException naming it. A
      // view of another type under that id throws ClassCastException here.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FooterLoaderBinding((LinearLayout) rootView, footerLoader, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
