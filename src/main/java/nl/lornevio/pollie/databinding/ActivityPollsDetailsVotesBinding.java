/*
 * Binds the activity_polls_details_votes layout: a RelativeLayout root containing a ListView, a
 * ScrollView and a LinearLayout under the emptyView names, and an included progress overlay. The
 * inflate overloads build the tree and call bind. bind resolves the four children by id, wraps the
 * overlay in a nested ProgressOverlayBinding, and returns an immutable holder. If any lookup
 * returns null, bind throws a NullPointerException naming that id.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;


import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPollsDetailsVotesBinding {
  private final RelativeLayout rootView;

  public final ScrollView emptyView;

  public final LinearLayout emptyViewLinearLayout;

  public final ListView listView;

  public final ProgressOverlayBinding progressOverlayInclude;

  private ActivityPollsDetailsVotesBinding(RelativeLayout rootView, ScrollView emptyView,
      LinearLayout emptyViewLinearLayout, ListView listView,
      ProgressOverlayBinding progressOverlayInclude) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewLinearLayout = emptyViewLinearLayout;
    this.listView = listView;
    this.progressOverlayInclude = progressOverlayInclude;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPollsDetailsVotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPollsDetailsVotesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so one bind path serves both cases. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_polls_details_votes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPollsDetailsVotesBinding bind(View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Both the ScrollView and the LinearLayout are required. Each is looked up from the root
      // independently, so how they nest in the layout does not affect binding.
      id = R.id.emptyView;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewLinearLayout;
      LinearLayout emptyViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      // The include's root is found by id and then handed to ProgressOverlayBinding.bind, the last
      // step before construction.
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      // Construction happens only after all four lookups succeed. The root cast expects the
      // layout's top element to be a RelativeLayout.
      return new ActivityPollsDetailsVotesBinding((RelativeLayout) rootView, emptyView,
          emptyViewLinearLayout, listView, binding_progressOverlayInclude);
    }
    // id holds whichever of the four ids was being looked up when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
