/*
 * Wraps the header_details layout so callers reach its child views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id and returns a binding holding all of them, or throws naming the
 * first one it could not find. The root ConstraintLayout also fills the headerDetailsVote field,
 * so both refer to one object, and no field changes after construction.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;

public final class HeaderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root itself, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout headerDetailsVote;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final TextView pollDate;

  @NonNull
  public final TextView pollDescription;

  @NonNull
  public final TextView pollStatistics;

  @NonNull
  public final TextView pollTitle;

  @NonNull
  public final TextView pollUrl;

  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  private HeaderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerDetailsVote, @NonNull ImageView imageView,
      @NonNull RecyclerView menu, @NonNull TextView pollDate, @NonNull TextView pollDescription,
      @NonNull TextView pollStatistics, @NonNull TextView pollTitle, @NonNull TextView pollUrl,
      @NonNull View view, @NonNull View view10) {
    this.rootView = rootView;
    this.headerDetailsVote = headerDetailsVote;
    this.imageView = imageView;
    this.menu = menu;
    this.pollDate = pollDate;
    this.pollDescription = pollDescription;
    this.pollStatistics = pollStatistics;
    this.pollTitle = pollTitle;
    this.pollUrl = pollUrl;
    this.view = view;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent, while the
    // parent can still supply layout params. Attaching happens separately below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout headerDetailsVote = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and id is overwritten before each one. If both menu and
      // pollUrl are absent, the exception names menu.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.menu;
      RecyclerView menu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pollDate;
      TextView pollDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollDate == null) {
        break missingId;
      }

      id = R.id.pollDescription;
      TextView pollDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollDescription == null) {
        break missingId;
      }

      id = R.id.pollStatistics;
      TextView pollStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollStatistics == null) {
        break missingId;
      }

      id = R.id.pollTitle;
      TextView pollTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollTitle == null) {
        break missingId;
      }

      id = R.id.pollUrl;
      TextView pollUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pollUrl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new HeaderDetailsBinding((ConstraintLayout) rootView, headerDetailsVote, imageView,
          menu, pollDate, pollDescription, pollStatistics, pollTitle, pollUrl, view, view10);
    }
    // Reached only through a break, so id still holds the one that failed. getResourceName turns
    // it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
