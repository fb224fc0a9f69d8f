/*
 * Wraps the app bar layout, whose CoordinatorLayout root must contain a Toolbar; bind finds it
 * once, and the result exposes both.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class AppBarDrawerBinding {
  private final CoordinatorLayout rootView;

  public final Toolbar toolbar;

  private AppBarDrawerBinding(CoordinatorLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AppBarDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it directly after
   * inflation.
   */
  public static AppBarDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarDrawerBinding bind(View rootView) {
    int id;
    // If no child has the toolbar id, control leaves this block and the exception reports that id
    // by name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so binding a view that is not a CoordinatorLayout throws
      // ClassCastException.
      return new AppBarDrawerBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
