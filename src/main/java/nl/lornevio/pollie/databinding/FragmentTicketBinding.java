/*
 * Binds the fragment_ticket layout: a RelativeLayout root with an image preview, a message field,
 * an included progress overlay, an image selection button and its container, a submit button and
 * an email field. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then call bind. bind looks up the seven children by id in a fixed order and hands
 * the included overlay's root to ProgressOverlayBinding.bind. It returns a holder only when every
 * lookup succeeds and otherwise throws naming the first missing id.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class FragmentTicketBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imagePreview;

  @NonNull
  public final TextInputEditText message;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout rather than a
   * view.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlayInclude;

  @NonNull
  public final TextView selectImageButton;

  @NonNull
  public final RelativeLayout selectImageContainer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText userEmail;

  /**
   * Private, so a holder is built only by bind after all seven lookups pass.
   */
  private FragmentTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imagePreview, @NonNull TextInputEditText message,
      @NonNull ProgressOverlayBinding progressOverlayInclude,
      @NonNull TextView selectImageButton, @NonNull RelativeLayout selectImageContainer,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText userEmail) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.message = message;
    this.progressOverlayInclude = progressOverlayInclude;
    this.selectImageButton = selectImageButton;
    this.selectImageContainer = selectImageContainer;
    this.submitButton = submitButton;
    this.userEmail = userEmail;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the explicit addView does. A null parent therefore fails only
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a break leaves it at the one that failed. If
    // selectImageButton and userEmail are both missing, the message names selectImageButton,
    // because it is searched first and the later lookups never run.
    missingId: {
      id = R.id.imagePreview;
      RoundedImageView imagePreview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      // The include is found as a plain View, with no cast, because it is handed on to the nested
      // binding instead of being stored directly.
      View progress_overlay_include = ViewBindings.findChildViewById(rootView, id);
      if (progress_overlay_include == null) {
        break missingId;
      }
      // This runs before id moves on to the next lookup. Anything it throws propagates directly
      // and does not produce this method's missing-id message.
      ProgressOverlayBinding progressOverlayInclude = ProgressOverlayBinding.bind(progress_overlay_include);

      id = R.id.selectImageButton;
      TextView selectImageButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.selectImageContainer;
      RelativeLayout selectImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectImageContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextInputEditText userEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTicketBinding((RelativeLayout) rootView, imagePreview, message,
          progressOverlayInclude, selectImageButton, selectImageContainer, submitButton, userEmail);
    }
    // getResourceName gives the failing id as a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
