/*
 * Binds the activity_polls_details layout: a RelativeLayout root with a FloatingActionButton, a
 * ListView, a SwipeRefreshLayout and an included progress overlay. inflate creates the tree and
 * delegates to bind, which looks up the four children in order. bind wraps the included overlay in
 * its own ProgressOverlayBinding, so the overlay's views are reached through a nested binding. Any
 * missing child stops binding with a NullPointerException naming its id.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPollsDetailsBinding {
  private final RelativeLayout rootView;

  public final FloatingActionButton fab;

  public final ListView listView;

  public final ProgressOverlayBinding progressOverlayInclude;

  public final SwipeRefreshLayout pullToRefresh;

  private ActivityPollsDetailsBinding(RelativeLayout rootView, FloatingActionButton fab,
      ListView listView, ProgressOverlayBinding progressOverlayInclude,
      SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.fab = fab;
    this.listView = listView;
    this.progressOverlayInclude = progressOverlayInclude;
    this.pullToRefresh = pullToRefresh;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPollsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPollsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflated layout params match it, but attachment is left to the
    // addView below. The returned root is the same whether or not it gets attached.
    View root = inflater.inflate(R.layout.activity_polls_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPollsDetailsBinding bind(View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      // The include is looked up as a plain View because its typed views are resolved by the
      // nested binding below.
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // The nested binding is built before pullToRefresh is checked. If pullToRefresh is absent,
      // that work is discarded and the error names pullToRefresh.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      return new ActivityPollsDetailsBinding((RelativeLayout) rootView, fab, listView,
          binding_progressOverlayInclude, pullToRefresh);
    }
    // Only reached via break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
