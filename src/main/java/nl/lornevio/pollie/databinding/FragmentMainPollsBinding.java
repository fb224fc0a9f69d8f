/*
 * Binds the fragment_main_polls layout: a ConstraintLayout root holding a floating action button
 * and a ViewPager2. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and then pass the root to bind. bind checks fab first and then pager, and it throws
 * for the first one it cannot find.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainPollsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Reached only from bind once both children are found, which keeps every field non-null.
   */
  private FragmentMainPollsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.fab = fab;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here with addView rather than by the inflater. A null parent with
   * attachToParent true ends in an exception at addView.
   */
  @NonNull
  public static FragmentMainPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_polls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPollsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it at the id that was not found.
    // With both views absent, the error names fab.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMainPollsBinding((ConstraintLayout) rootView, fab, pager);
    }
    // getResourceName turns the failing id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
