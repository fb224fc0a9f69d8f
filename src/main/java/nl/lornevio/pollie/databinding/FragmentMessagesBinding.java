/*
 * Binds the fragment_messages layout: a LinearLayout root holding a scrolling empty view, a
 * pull-to-refresh container and a RecyclerView. Inflation goes through one of the inflate
 * overloads and ends in bind, which can also take an existing tree. bind looks up the children in
 * a fixed order and builds the holder only when all three are present. Otherwise it throws an
 * exception naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessagesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so an instance exists only after bind has confirmed all three views.
   */
  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull ScrollView emptyView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters and never attaches. Attaching is the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emptyView, pullToRefresh, recyclerView. If the last two are both missing, id is
    // left at pullToRefresh when the block is left, and that is what the message names.
    missingId: {
      id = R.id.emptyView;
      ScrollView emptyView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMessagesBinding((LinearLayout) rootView, emptyView, pullToRefresh,
          recyclerView);
    }
    // The failing id is converted to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
