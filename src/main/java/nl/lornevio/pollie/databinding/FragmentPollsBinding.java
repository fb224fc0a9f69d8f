/*
 * Binds the fragment_polls layout, a RelativeLayout root with six required children: a scrolling
 * empty view, two text views, a floating action button, a list and a pull-to-refresh container.
 * The inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * call bind. bind finds each child by id in a fixed order and casts it to its field type. It
 * returns a holder only when all six are found and otherwise throws naming the first missing id.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPollsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final TextView emptyViewDescription;

  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Called only from bind after all six lookups succeed, so no field of a constructed holder is
   * null.
   */
  private FragmentPollsBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView emptyView,
      @NonNull TextView emptyViewDescription, @NonNull TextView emptyViewMessage,
      @NonNull FloatingActionButton fab, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewMessage = emptyViewMessage;
    this.fab = fab;
    this.listView = listView;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching is the explicit addView below. A null parent therefore
   * fails only when attachToParent is true.
   */
  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_polls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, and a failed lookup breaks out immediately.
    // If emptyViewMessage, fab and listView are all absent, id is left at emptyViewMessage, since
    // that lookup runs first and the rest are never tried.
    missingId: {
      id = R.id.emptyView;
      ScrollView emptyView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewDescription;
      // emptyViewDescription and emptyViewMessage share the TextView type, so only their ids
      // distinguish them; swapping the ids in the layout would silently swap the fields.
      TextView emptyViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDescription == null) {
        break missingId;
      }

      id = R.id.emptyViewMessage;
      TextView emptyViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPollsBinding((RelativeLayout) rootView, emptyView, emptyViewDescription,
          emptyViewMessage, fab, listView, pullToRefresh);
    }
    // The id left over from the failed lookup is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
