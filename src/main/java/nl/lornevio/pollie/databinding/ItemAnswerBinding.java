/*
 * Wraps the item_answer layout under a ConstraintLayout root. It holds an editable answer field, a
 * delete button, a RoundedImageView inside a RelativeLayout container, a progress bar and a second
 * image view. inflate builds the tree and calls bind, which resolves the six children by id and
 * casts each to its field type. bind then returns an immutable binding, or throws naming the first
 * id it could not find; the class adds nothing beyond this lookup.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText answerText;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * Uses the app's own RoundedImageView type, so the layout view under imageView must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView imageView;

  /**
   * Separate from imageView: this is the RelativeLayout container, bound under its own id.
   */
  @NonNull
  public final RelativeLayout imageViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView quizView;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText answerText, @NonNull ImageButton deleteButton,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout imageViewContainer,
      @NonNull ProgressBar progressBar, @NonNull ImageView quizView) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.progressBar = progressBar;
    this.quizView = quizView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned and can be attached later. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.answerText;
      TextInputEditText answerText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The same id name, imageView, is cast to RoundedImageView here but to a plain ImageView in
      // HeaderDetailsBinding, so each cast follows its own layout.
      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      RelativeLayout imageViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quizView;
      ImageView quizView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quizView == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found.
      return new ItemAnswerBinding((ConstraintLayout) rootView, answerText, deleteButton, imageView,
          imageViewContainer, progressBar, quizView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
