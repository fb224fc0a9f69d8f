/*
 * Binds the picker layout: a ConstraintLayout root holding a back image, a text field and a
 * RecyclerView. inflate builds the tree from the layout resource and passes it to bind, which
 * resolves each view by id and stops at the first one that is absent.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityTenorBinding {
  private final ConstraintLayout rootView;

  public final ImageView tenorPickerBackImageView;

  public final EditText tenorPickerEditText;

  public final RecyclerView tenorPickerRecyclerView;

  private ActivityTenorBinding(ConstraintLayout rootView,
      ImageView tenorPickerBackImageView, EditText tenorPickerEditText,
      RecyclerView tenorPickerRecyclerView) {
    this.rootView = rootView;
    this.tenorPickerBackImageView = tenorPickerBackImageView;
    this.tenorPickerEditText = tenorPickerEditText;
    this.tenorPickerRecyclerView = tenorPickerRecyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no parent-derived layout params and stays detached.
   */
  public static ActivityTenorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTenorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order: back image, edit text, then recycler view. If two are
   * absent, the exception names only the first. A root of any type other than ConstraintLayout
   * fails at the cast on return.
   */
  public static ActivityTenorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tenor_picker_back_image_view;
      ImageView tenorPickerBackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tenorPickerBackImageView == null) {
        break missingId;
      }

      id = R.id.tenor_picker_edit_text;
      EditText tenorPickerEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tenorPickerEditText == null) {
        break missingId;
      }

      id = R.id.tenor_picker_recycler_view;
      RecyclerView tenorPickerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tenorPickerRecyclerView == null) {
        break missingId;
      }

      return new ActivityTenorBinding((ConstraintLayout) rootView, tenorPickerBackImageView,
          tenorPickerEditText, tenorPickerRecyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
