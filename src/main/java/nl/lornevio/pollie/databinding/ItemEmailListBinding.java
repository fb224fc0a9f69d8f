/*
 * Wraps the item_email_list layout, a LinearLayout root with one title TextView. bind looks up the
 * title by id and throws a NullPointerException if it is missing. The root is stored twice, as
 * rootView and as the public layout field.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;

public final class ItemEmailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailListTitle;

  /**
   * Same object as the root; bind assigns it from rootView rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemEmailListBinding(@NonNull LinearLayout rootView, @NonNull TextView emailListTitle,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.emailListTitle = emailListTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root. The view is added to parent only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.emailListTitle;
      TextView emailListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailListTitle == null) {
        break missingId;
      }

      // Reached only once the title was found. The cast can fail with ClassCastException but
      // cannot break out of the block.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemEmailListBinding((LinearLayout) rootView, emailListTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
