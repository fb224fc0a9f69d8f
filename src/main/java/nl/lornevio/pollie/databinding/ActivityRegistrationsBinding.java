/*
 * Gives typed access to the views of the activity_registrations layout: four text input fields, a
 * switch, a button, a text view and the included progress overlay wrapped in its own binding.
 * inflate creates the layout without letting the inflater attach it, optionally adds it to parent,
 * and passes the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only after all are found does it create
 * the instance, so every field of a returned binding is non-null.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;

public final class ActivityRegistrationsBinding implements ViewBinding {
  /**
   * The layout root, cast from the View given to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, so overlay children are reached through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlayInclude;

  @NonNull
  public final SwitchMaterial receiveEmailUpdates;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputEditText userPasswordConfirmation;

  /**
   * Private: instances come only from bind, after all eight lookups succeeded.
   */
  private ActivityRegistrationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressOverlayBinding progressOverlayInclude,
      @NonNull SwitchMaterial receiveEmailUpdates, @NonNull MaterialButton registerButton,
      @NonNull TextView signInButton, @NonNull TextInputEditText userEmail,
      @NonNull TextInputEditText userName, @NonNull TextInputEditText userPassword,
      @NonNull TextInputEditText userPasswordConfirmation) {
    this.rootView = rootView;
    this.progressOverlayInclude = progressOverlayInclude;
    this.receiveEmailUpdates = receiveEmailUpdates;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPassword = userPassword;
    this.userPasswordConfirmation = userPasswordConfirmation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for that container
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_registrations, parent, false);
    // A true value with a null parent fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The overlay is looked up first, so when several views are missing the message names the
      // overlay.
      id = R.id.progress_overlay_include;
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // Because the overlay is bound before the remaining lookups, its nested bind has already run
      // even if a later view turns out to be missing.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.receiveEmailUpdates;
      SwitchMaterial receiveEmailUpdates = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailUpdates == null) {
        break missingId;
      }

      id = R.id.registerButton;
      // Cast to MaterialButton; a view with this id of another class causes a ClassCastException
      // rather than the missing-view message.
      MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextInputEditText userEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextInputEditText userName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPassword;
      TextInputEditText userPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.userPasswordConfirmation;
      TextInputEditText userPasswordConfirmation = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userPasswordConfirmation == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the four TextInputEditText values share a
      // type, so swapping them would compile but bind the wrong fields.
      return new ActivityRegistrationsBinding((RelativeLayout) rootView,
          binding_progressOverlayInclude, receiveEmailUpdates, registerButton, signInButton,
          userEmail, userName, userPassword, userPasswordConfirmation);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
