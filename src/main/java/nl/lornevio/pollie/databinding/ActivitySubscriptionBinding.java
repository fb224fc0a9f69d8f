/*
 * Holds typed references to the subscription layout's RelativeLayout root and its single ListView,
 * found once in bind so callers avoid repeated lookups.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionBinding {
  private final RelativeLayout rootView;

  public final ListView listView;

  private ActivitySubscriptionBinding(RelativeLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a RelativeLayout.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, listView);
    }
    // Reached only after the break, with id still holding the listView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
