/*
 * Wraps the header_drawer layout, whose RelativeLayout root is the only view exposed. There are no
 * child fields, so bind does no id lookups and only casts the root.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.lornevio.pollie.R;

public final class HeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderDrawerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the root itself is returned. It is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDrawerBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the name rootView, before the cast
    // below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderDrawerBinding((RelativeLayout) rootView);
  }
}
