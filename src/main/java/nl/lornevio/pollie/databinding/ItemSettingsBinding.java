/*
 * Wraps the settings item layout, exposing its RoundedImageView and title TextView as final
 * fields. Both inflate overloads end in bind, which looks up imageView then settingsTitle under
 * the root. bind either builds the binding or throws a NullPointerException carrying the missing
 * view's resource name.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView settingsTitle;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are dropped. The view gets
    // default LayoutParams only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    // This branch requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // Because imageView is checked first, a layout missing both children reports only
    // R.id.imageView.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new ItemSettingsBinding((ConstraintLayout) rootView, imageView, settingsTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource, in
    // which case that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
