/*
 * Wraps the item_chart_menu layout, whose root is itself a MaterialButton. bind does no lookups
 * and stores that one button both as the root and as menuButton.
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

public final class ItemChartMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same object as the root, exposed under a public name; getRoot is the only other way to reach
   * it.
   */
  @NonNull
  public final MaterialButton menuButton;

  private ItemChartMenuBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton menuButton) {
    this.rootView = rootView;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartMenuBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView before either
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    MaterialButton menuButton = (MaterialButton) rootView;

    return new ItemChartMenuBinding((MaterialButton) rootView, menuButton);
  }
}
