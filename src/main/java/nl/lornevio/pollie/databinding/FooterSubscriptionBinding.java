/*
 * Binds the subscription footer: a LinearLayout root with a description text and two text views
 * used as privacy and terms buttons. inflate creates the tree, and bind resolves the three
 * children in order, reporting the first one that is absent.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FooterSubscriptionBinding {
  private final LinearLayout rootView;

  public final TextView description;

  public final TextView privacyButton;

  public final TextView termsButton;

  private FooterSubscriptionBinding(LinearLayout rootView,
      TextView description, TextView privacyButton,
      TextView termsButton) {
    this.rootView = rootView;
    this.description = description;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the single addView below is the only attach,
   * while passing parent still gives the root matching layout params. parent must be non-null when
   * attachToParent is true.
   */
  public static FooterSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterSubscriptionBinding bind(View rootView) {
    int id;
    // Lookup order is description, privacyButton, then termsButton. id keeps the one being
    // checked, and the code after the block converts it to a resource name for the message.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      TextView privacyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      TextView termsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      return new FooterSubscriptionBinding((LinearLayout) rootView, description, privacyButton,
          termsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
