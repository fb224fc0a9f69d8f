/*
 * Binds the activity_polls_next_poll layout, whose root must be a RelativeLayout, to its floating
 * action button and list view. inflate produces the root and bind resolves both children by id,
 * throwing with the missing view's resource name if either is absent, so a returned instance
 * always has both fields set.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.lornevio.pollie.R;

public final class ActivityPollsNextPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView listView;

  /**
   * Private; only bind creates instances, after both lookups succeeded.
   */
  private ActivityPollsNextPollBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ListView listView) {
    this.rootView = rootView;
    this.fab = fab;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollsNextPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollsNextPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, when asked, is done by
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_polls_next_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollsNextPollBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The id is recorded before the lookup so a failure can be named after the labeled block.
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Checked after fab, so if both views are missing the message names fab.
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityPollsNextPollBinding((RelativeLayout) rootView, fab, listView);
    }
    // id here is whichever lookup returned null, turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
