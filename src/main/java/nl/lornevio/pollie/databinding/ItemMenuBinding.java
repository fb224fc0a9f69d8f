/*
 * Wraps the item_menu layout, whose root is a single MaterialButton. bind stores that one view as
 * both the root and menuButton, with no id lookups.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import nl.lornevio.pollie.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final MaterialButton menuButton;

  private ItemMenuBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton menuButton) {
    this.rootView = rootView;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the button itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a MaterialButton.
    MaterialButton menuButton = (MaterialButton) rootView;

    return new ItemMenuBinding((MaterialButton) rootView, menuButton);
  }
}
