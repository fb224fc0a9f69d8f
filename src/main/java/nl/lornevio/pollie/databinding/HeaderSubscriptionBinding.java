/*
 * Wraps the header_subscription layout, whose root is a LinearLayout, and exposes three text views
 * and a MaterialButton as fields. inflate creates the tree and passes it to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.lornevio.pollie.R;

public final class HeaderSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView proFeatures;

  @NonNull
  public final TextView proTitle;

  /**
   * Typed as MaterialButton, so the view under subscriptionButton in the layout must be that class
   * or a subclass, or bind fails its cast.
   */
  @NonNull
  public final MaterialButton subscriptionButton;

  private HeaderSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView proFeatures, @NonNull TextView proTitle,
      @NonNull MaterialButton subscriptionButton) {
    this.rootView = rootView;
    this.description = description;
    this.proFeatures = proFeatures;
    this.proTitle = proTitle;
    this.subscriptionButton = subscriptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; the optional addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The resource id is pro_features while the field is proFeatures, so a change to the id in
      // the layout must be matched here.
      id = R.id.pro_features;
      TextView proFeatures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proFeatures == null) {
        break missingId;
      }

      id = R.id.proTitle;
      TextView proTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      MaterialButton subscriptionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed; a root of
      // another type then fails with ClassCastException.
      return new HeaderSubscriptionBinding((LinearLayout) rootView, description, proFeatures,
          proTitle, subscriptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
