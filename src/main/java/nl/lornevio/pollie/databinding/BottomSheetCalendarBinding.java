/*
 * Binds the calendar bottom sheet: a ConstraintLayout root holding a header, an answer text, a
 * date picker and a card with an image. bind resolves each child by id and fails with the name of
 * the first missing one. inflate only produces the tree and defers to bind.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCalendarBinding {
  private final ConstraintLayout rootView;

  public final TextView answerText;

  /**
   * Same object as the root, exposed under its own name as well as through getRoot.
   */
  public final ConstraintLayout bottomSheet;

  public final DatePicker datePicker;

  public final ConstraintLayout headerView;

  /**
   * Typed as MaterialCardView; the RoundedImageView instance is titleImageView.
   */
  public final MaterialCardView roundedImageView;

  public final RoundedImageView titleImageView;

  private BottomSheetCalendarBinding(ConstraintLayout rootView,
      TextView answerText, ConstraintLayout bottomSheet,
      DatePicker datePicker, ConstraintLayout headerView,
      MaterialCardView roundedImageView, RoundedImageView titleImageView) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.bottomSheet = bottomSheet;
    this.datePicker = datePicker;
    this.headerView = headerView;
    this.roundedImageView = roundedImageView;
    this.titleImageView = titleImageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.answerText;
      TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // bottomSheet is the root itself, so it needs no lookup or null check. The cast fails here,
      // before the remaining lookups run, if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      MaterialCardView roundedImageView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      // RoundedImageView comes from this app's helper package, and the cast requires the view
      // under this id to be that type or a subclass.
      RoundedImageView titleImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      return new BottomSheetCalendarBinding((ConstraintLayout) rootView, answerText, bottomSheet,
          datePicker, headerView, roundedImageView, titleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
