/*
 * Wraps the sign-in layout in an object holding typed references to its RelativeLayout root and
 * five named children, one of them a nested ProgressOverlayBinding for an included overlay.
 * Callers get it from inflate, which builds the tree and hands it to bind, or from bind on an
 * existing tree. bind looks up each view once, so later code reads fields instead of searching the
 * tree again.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationsSignInBinding {
  private final RelativeLayout rootView;

  public final TextView forgotPasswordButton;

  public final ProgressOverlayBinding progressOverlayInclude;

  public final MaterialButton registerButton;

  public final TextInputEditText userEmail;

  public final TextInputEditText userPassword;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityRegistrationsSignInBinding(RelativeLayout rootView,
      TextView forgotPasswordButton, ProgressOverlayBinding progressOverlayInclude,
      MaterialButton registerButton, TextInputEditText userEmail,
      TextInputEditText userPassword) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.progressOverlayInclude = progressOverlayInclude;
    this.registerButton = registerButton;
    this.userEmail = userEmail;
    this.userPassword = userPassword;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityRegistrationsSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegistrationsSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies layout params, and attaching is
    // done on the next line instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registrations_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegistrationsSignInBinding bind(View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null, control leaves the block with id
    // naming the first missing view in this order, and the code after the block puts that id's
    // resource name into the exception.
    missingId: {
      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // The included overlay's root is wrapped in its own binding, so callers reach its views
      // through a field instead of a bare View.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.registerButton;
      MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextInputEditText userEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userPassword;
      TextInputEditText userPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      return new ActivityRegistrationsSignInBinding((RelativeLayout) rootView, forgotPasswordButton,
          binding_progressOverlayInclude, registerButton, userEmail, userPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
