/*
 * Wraps the header_details_vote layout so its children are reached through typed fields. inflate
 * builds the tree and bind resolves two answer text views, an image and two plain views by id. The
 * resulting binding is immutable, and a missing child stops bind with a NullPointerException
 * naming that id. The root ConstraintLayout is also stored as headerDetailsVote.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;

public final class HeaderDetailsVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerResult;

  @NonNull
  public final TextView answerTitle;

  /**
   * Holds the root view itself, not a child; bind assigns it from a cast of rootView.
   */
  @NonNull
  public final ConstraintLayout headerDetailsVote;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  private HeaderDetailsVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerResult, @NonNull TextView answerTitle,
      @NonNull ConstraintLayout headerDetailsVote, @NonNull ImageView imageView,
      @NonNull View view, @NonNull View view10) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.answerTitle = answerTitle;
    this.headerDetailsVote = headerDetailsVote;
    this.imageView = imageView;
    this.view = view;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_details_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailsVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.answerResult;
      TextView answerResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.answerTitle;
      TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      // Unlike the steps around it, this is a cast and not a lookup, so it cannot break out. A
      // root of another type throws ClassCastException.
      ConstraintLayout headerDetailsVote = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last check: reaching the return means all five children were found.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new HeaderDetailsVoteBinding((ConstraintLayout) rootView, answerResult, answerTitle,
          headerDetailsVote, imageView, view, view10);
    }
    // id is the value set just before the failing lookup; it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
