/*
 * Gives the account screen typed access to its RelativeLayout root, seven child views and a nested
 * ProgressOverlayBinding for the included progress overlay. Callers obtain it from inflate, which
 * builds the tree from the account layout and hands it to bind, or from bind on an existing tree.
 * bind walks the children in a fixed order and throws as soon as one is absent, so a returned
 * binding has every field set.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountBinding {
  private final RelativeLayout rootView;

  public final TextView deleteAccountButton;

  /**
   * Wraps the overlay layout included under progress_overlay_include, rather than exposing its
   * root as a bare View.
   */
  public final ProgressOverlayBinding progressOverlayInclude;

  public final SwitchMaterial receiveEmailUpdates;

  public final MaterialButton submitButton;

  public final TextInputEditText userEmail;

  public final TextInputEditText userName;

  public final TextInputEditText userPassword;

  public final TextInputEditText userPasswordConfirmation;

  private FragmentAccountBinding(RelativeLayout rootView,
      TextView deleteAccountButton, ProgressOverlayBinding progressOverlayInclude,
      SwitchMaterial receiveEmailUpdates, MaterialButton submitButton,
      TextInputEditText userEmail, TextInputEditText userName,
      TextInputEditText userPassword,
      TextInputEditText userPasswordConfirmation) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.progressOverlayInclude = progressOverlayInclude;
    this.receiveEmailUpdates = receiveEmailUpdates;
    this.submitButton = submitButton;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPassword = userPassword;
    this.userPasswordConfirmation = userPasswordConfirmation;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root gets no container layout params and is not attached anywhere.
   */
  public static FragmentAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added on the next
    // line instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountBinding bind(View rootView) {
    int id;
    // Before every lookup, id is set to the id being searched for. A break therefore leaves id
    // naming the first missing view in the order below, and the code after the block turns it into
    // a resource name for the exception.
    missingId: {
      id = R.id.deleteAccountButton;
      TextView deleteAccountButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // The overlay's binding is built right after its root is found, before the remaining
      // lookups; if a later view is missing, the method still throws and this binding is dropped.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.receiveEmailUpdates;
      SwitchMaterial receiveEmailUpdates = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailUpdates == null) {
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

      // Every lookup has succeeded by this point; casting the root throws ClassCastException if
      // the bound view is not a RelativeLayout.
      return new FragmentAccountBinding((RelativeLayout) rootView, deleteAccountButton,
          binding_progressOverlayInclude, receiveEmailUpdates, submitButton, userEmail, userName,
          userPassword, userPasswordConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
