/*
 * Wraps the item_custom_input layout: a ConstraintLayout root holding a delete ImageButton and a
 * TextInputEditText bound as label. inflate builds the tree and calls bind. bind looks up both
 * children by id and returns the binding, or throws a NullPointerException naming the first one
 * absent.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;

public final class ItemCustomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * Bound as TextInputEditText, so the layout view under label must be that type.
   */
  @NonNull
  public final TextInputEditText label;

  private ItemCustomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull TextInputEditText label) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // deleteButton is checked before label, so if both are missing the message names
      // deleteButton.
      id = R.id.deleteButton;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextInputEditText label = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemCustomInputBinding((ConstraintLayout) rootView, deleteButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
