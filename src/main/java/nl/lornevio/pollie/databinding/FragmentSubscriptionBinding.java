/*
 * Binds the fragment_subscription layout, whose only exposed view is its FrameLayout root; no
 * children are looked up. The inflate overloads inflate, optionally attach, and then wrap the root
 * through bind.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.lornevio.pollie.R;

public final class FragmentSubscriptionBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSubscriptionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView afterwards, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to check, the only checks are the explicit null test and the FrameLayout
   * cast, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSubscriptionBinding((FrameLayout) rootView);
  }
}
