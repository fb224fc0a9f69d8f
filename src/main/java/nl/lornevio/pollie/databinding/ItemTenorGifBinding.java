/*
 * Binds the GIF item layout, whose ConstraintLayout root holds a single AspectRatioImageView. bind
 * checks for that image view under the root, reuses the root as the layout field and returns the
 * binding. It throws a NullPointerException naming item_gif when that view is absent. The inflate
 * overloads only create the tree and pass it to bind.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.unsplash.pickerandroid.photopicker.presentation.AspectRatioImageView;

import nl.lornevio.pollie.R;

public final class ItemTenorGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView itemGif;

  /**
   * Same instance as rootView; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ItemTenorGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView itemGif, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.itemGif = itemGif;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenorGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without XML-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenorGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tenor_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenorGifBinding bind(@NonNull View rootView) {
    // Looks up the required child; on a miss, id holds the missing view's id.
    int id;
    // Here id is set only inside the miss branch. Java still treats it as definitely assigned at
    // the exception, because this break is the block's only exit other than return.
    missingId: {
      AspectRatioImageView itemGif = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, R.id.item_gif);
      if (itemGif == null) {
        id = R.id.item_gif;
        break missingId;
      }

      // The root serves as layout, and a root of another type throws ClassCastException here,
      // before the binding is built.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemTenorGifBinding((ConstraintLayout) rootView, itemGif, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
