/*
 * Binds the message item layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload inflates R.layout.item_message and hands the root to bind. bind
 * finds each required child, builds the instance, and throws at the first absent id. The root
 * doubles as the layout field, so getRoot() and layout return the same ConstraintLayout. Instances
 * hold only final references and do not change once built.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout requiredFromVoterContainer;

  @NonNull
  public final TextView sender;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull ConstraintLayout layout,
      @NonNull RelativeLayout requiredFromVoterContainer, @NonNull TextView sender) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.layout = layout;
    this.requiredFromVoterContainer = requiredFromVoterContainer;
    this.sender = sender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are not turned into LayoutParams
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item's own root rather
    // than parent, while parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // Lookups run content, date, requiredFromVoterContainer, then sender, and the first miss ends
    // the search. A layout lacking both date and sender therefore reports only date.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // No lookup here, since the root itself is the layout view. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.requiredFromVoterContainer;
      RelativeLayout requiredFromVoterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (requiredFromVoterContainer == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, content, date, layout,
          requiredFromVoterContainer, sender);
    }
    // getResourceName turns the int id into a package:type/entry string for the message, so a
    // missing sender shows up as a name ending in id/sender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
