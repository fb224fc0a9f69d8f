/*
 * Inflates or wraps the activity_drawer layout and holds typed references to its DrawerLayout root
 * and its NavigationView child. Both inflate overloads end in bind. bind can also be called
 * directly on an existing view. It looks up nav_view and either builds the immutable holder or
 * throws.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityDrawerBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  private ActivityDrawerBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the parent only supplies layout params.
    // Attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDrawerBinding bind(View rootView) {
    // The root itself is the drawer, so rootView and drawerLayout end up as the same object. A
    // root of any other type fails this cast with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.nav_view;
    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
    // A missing nav_view is reported through a NullPointerException whose message carries the id's
    // resource name from getResourceName.
    if (navView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityDrawerBinding((DrawerLayout) rootView, drawerLayout, navView);
  }
}
