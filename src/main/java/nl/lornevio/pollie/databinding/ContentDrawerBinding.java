/*
 * Wraps the drawer content layout, which exposes no child views, only its ConstraintLayout root.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import nl.lornevio.pollie.R;

public final class ContentDrawerBinding {
  private final ConstraintLayout rootView;

  private ContentDrawerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up, so this null check is the only validation. Without it a null root would
   * pass the cast and produce a binding whose getRoot returns null.
   */
  public static ContentDrawerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentDrawerBinding((ConstraintLayout) rootView);
  }
}
