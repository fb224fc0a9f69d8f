/*
 * Wraps the item_answer_result layout, which has a ConstraintLayout root. It exposes the
 * answerText, answerVoteNames and answerVotes text views and a RoundedImageView. inflate builds
 * the tree and defers to bind, which looks up the four children in order and returns the binding
 * only if every one is present.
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
import nl.lornevio.pollie.helper.RoundedImageView;

public final class ItemAnswerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerVoteNames;

  @NonNull
  public final TextView answerVotes;

  /**
   * Cast to RoundedImageView in bind, so the layout's imageView must be of that type.
   */
  @NonNull
  public final RoundedImageView imageView;

  private ItemAnswerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerText, @NonNull TextView answerVoteNames,
      @NonNull TextView answerVotes, @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.answerVoteNames = answerVoteNames;
    this.answerVotes = answerVotes;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached to return the layout root. When attachToParent is true, addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.answerText;
      TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Children are checked in the order answerText, answerVoteNames, answerVotes, imageView. If
      // several are missing, only the first in this order is reported.
      id = R.id.answerVoteNames;
      TextView answerVoteNames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerVoteNames == null) {
        break missingId;
      }

      id = R.id.answerVotes;
      TextView answerVotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerVotes == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemAnswerResultBinding((ConstraintLayout) rootView, answerText, answerVoteNames,
          answerVotes, imageView);
    }
    // id still holds the value set before the failed lookup. If only answerVotes is missing, the
    // message ends with its resource name, as package:id/answerVotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
