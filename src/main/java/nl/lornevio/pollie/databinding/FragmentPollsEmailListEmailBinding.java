/*
 * Binds the fragment_polls_email_list_email layout: a LinearLayout root holding a scrolling empty
 * view and a RecyclerView. Inflation through either inflate overload ends in bind, which can also
 * wrap a tree inflated elsewhere. bind looks up emptyView and then recyclerView, and it builds the
 * holder only when both are present. Otherwise it throws with the first missing id.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPollsEmailListEmailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, so every holder carries non-null views.
   */
  private FragmentPollsEmailListEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollsEmailListEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout parameters. The explicit addView attaches the
   * root and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentPollsEmailListEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_polls_email_list_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsEmailListEmailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched, so a break leaves the failing one in place.
    // If both views are absent, emptyView is reported.
    missingId: {
      id = R.id.emptyView;
      ScrollView emptyView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPollsEmailListEmailBinding((LinearLayout) rootView, emptyView,
          recyclerView);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
