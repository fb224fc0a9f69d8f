/*
 * Exposes the vote item's date and title TextViews and its ConstraintLayout root as final fields.
 * inflate creates the tree from R.layout.item_vote, attaches it to parent only when asked, and
 * hands it to bind. bind looks up voteDate then voteTitle and throws a NullPointerException with
 * the missing view's resource name if either is absent.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voteDate;

  @NonNull
  public final TextView voteTitle;

  private ItemVoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView voteDate,
      @NonNull TextView voteTitle) {
    this.rootView = rootView;
    this.voteDate = voteDate;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are derived for the root, so add the view to a container
    // later or use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; attaching is handled separately
    // below so bind always receives that root.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // A layout with voteTitle but no voteDate breaks at the first check, and voteTitle is never
    // searched.
    missingId: {
      id = R.id.voteDate;
      TextView voteDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voteDate == null) {
        break missingId;
      }

      id = R.id.voteTitle;
      TextView voteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voteTitle == null) {
        break missingId;
      }

      return new ItemVoteBinding((ConstraintLayout) rootView, voteDate, voteTitle);
    }
    // getResourceName yields a package:type/entry string for the message; if id is unknown it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
