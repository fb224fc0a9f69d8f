/*
 * Binds the empty-list footer: a LinearLayout root and a separator view inside it.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FooterEmptyBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root.
   */
  public final LinearLayout footerEmpty;

  public final View footerSeparator;

  private FooterEmptyBinding(LinearLayout rootView, LinearLayout footerEmpty,
      View footerSeparator) {
    this.rootView = rootView;
    this.footerEmpty = footerEmpty;
    this.footerSeparator = footerSeparator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // footerEmpty is the root itself, cast rather than searched for, so it never takes the
      // missing-id path. The cast throws ClassCastException for any other root type.
      LinearLayout footerEmpty = (LinearLayout) rootView;

      // Only the separator is looked up, so it is the only id the exception can report.
      id = R.id.footerSeparator;
      // Kept as a plain View, so any view type under that id is accepted.
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      return new FooterEmptyBinding((LinearLayout) rootView, footerEmpty, footerSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
