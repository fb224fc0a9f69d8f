/*
 * Holds the views of the fragment_frequently_asked_questions layout: a RelativeLayout root with a
 * scrolling empty view, a list and a pull-to-refresh container. The inflate overloads create the
 * tree and delegate to bind, which finds the three children by id. bind either returns a holder
 * whose fields are all non-null or throws naming the first missing id. Fields are final and set
 * only in the private constructor, so a holder keeps the same views for its whole life.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentFrequentlyAskedQuestionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentFrequentlyAskedQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView emptyView, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent for layout parameters but never attaches. The explicit
   * addView does the attaching, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentFrequentlyAskedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frequently_asked_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentlyAskedQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before testing for null. The exception below therefore reports the
    // first of the three ids for which findChildViewById returned null.
    int id;
    // The return inside the block is the only way out on success, so the lines after the block run
    // only after a break.
    missingId: {
      id = R.id.emptyView;
      ScrollView emptyView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new FragmentFrequentlyAskedQuestionsBinding((RelativeLayout) rootView, emptyView,
          listView, pullToRefresh);
    }
    // The resource name gives the exception a readable id of the form package:id/entry instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
