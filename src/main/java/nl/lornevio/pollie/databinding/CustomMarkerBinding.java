/*
 * Binds the custom marker layout, a RelativeLayout holding a date text and a vote count text, so
 * callers can set both without looking them up each time.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class CustomMarkerBinding {
  private final RelativeLayout rootView;

  public final TextView date;

  public final TextView numberOfVotes;

  private CustomMarkerBinding(RelativeLayout rootView, TextView date,
      TextView numberOfVotes) {
    this.rootView = rootView;
    this.date = date;
    this.numberOfVotes = numberOfVotes;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomMarkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding to it happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up date first, then numberOfVotes. The first one absent is named in the
   * NullPointerException, and a root that is not a RelativeLayout fails at the cast.
   */
  public static CustomMarkerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.numberOfVotes;
      TextView numberOfVotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfVotes == null) {
        break missingId;
      }

      return new CustomMarkerBinding((RelativeLayout) rootView, date, numberOfVotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
