/*
 * Gives typed access to the poll item's image, title and statistics views. inflate inflates
 * R.layout.item_poll, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the three children in the order imageView, pollStatistics, pollTitle and throws a
 * NullPointerException naming the first one absent. The root must be a ConstraintLayout, which
 * getRoot returns.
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

public final class ItemPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView pollStatistics;

  @NonNull
  public final TextView pollTitle;

  private ItemPollBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imageView,
      @NonNull TextView pollStatistics, @NonNull TextView pollTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pollStatistics = pollStatistics;
    this.pollTitle = pollTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item root's layout_ attributes are not applied as LayoutParams.
    // Callers that have a container should use the three-argument form so those attributes take
    // effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; adding is done below so the returned
    // view is the item root and not parent.
    View root = inflater.inflate(R.layout.item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // A layout with imageView but no pollStatistics breaks at the second check with id equal to
    // R.id.pollStatistics, and pollTitle is then never looked up.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The root cast runs only after all three children are found, and it throws
      // ClassCastException if item_poll's root is not a ConstraintLayout.
      return new ItemPollBinding((ConstraintLayout) rootView, imageView, pollStatistics, pollTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
