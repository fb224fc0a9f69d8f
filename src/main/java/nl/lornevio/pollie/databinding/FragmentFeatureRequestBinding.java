/*
 * Wraps the view tree of the fragment_feature_request layout and exposes its root along with three
 * required children: two text input fields and a button. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated tree to bind. Both paths end in bind,
 * which looks up each child by id and builds the holder. A missing child makes bind throw, so
 * every instance holds non-null references to all three views.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeatureRequestBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText features;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText userEmail;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this only after every
   * lookup has passed its null check.
   */
  private FragmentFeatureRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText features, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditText userEmail) {
    this.rootView = rootView;
    this.features = features;
    this.submitButton = submitButton;
    this.userEmail = userEmail;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so the parent only supplies layout parameters;
   * attaching is done afterwards with addView when asked. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentFeatureRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureRequestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id just searched,
    // so the code after the block can name it. If submitButton and userEmail are both absent, the
    // message names submitButton because it is checked first.
    missingId: {
      id = R.id.features;
      TextInputEditText features = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentFeatureRequestBinding((RelativeLayout) rootView, features, submitButton,
          userEmail);
    }
    // getResourceName gives a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
