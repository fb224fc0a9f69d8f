/*
 * Holds typed references to the views of the activity_polls_new_visibility layout: four switches,
 * a floating action button and a nested binding for the progress overlay. inflate creates the
 * layout and passes its root to bind, which looks up each child by id, stops at the first one not
 * found and throws with that id's resource name. Otherwise bind builds the instance through the
 * private constructor, so all fields of a returned binding are non-null.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.lornevio.pollie.R;

public final class ActivityPollsNewVisibilityBinding implements ViewBinding {
  /**
   * The layout root as cast in bind; getRoot returns it without a cast on the caller's side.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwitchMaterial numberOfVotesVisible;

  @NonNull
  public final SwitchMaterial numberOfVotesVisibleAfterDeadline;

  @NonNull
  public final ProgressOverlayBinding progressOverlayInclude;

  @NonNull
  public final SwitchMaterial votersVisible;

  @NonNull
  public final SwitchMaterial votersVisibleAfterDeadline;

  /**
   * Private so that instances exist only after bind found all six children.
   */
  private ActivityPollsNewVisibilityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull SwitchMaterial numberOfVotesVisible,
      @NonNull SwitchMaterial numberOfVotesVisibleAfterDeadline,
      @NonNull ProgressOverlayBinding progressOverlayInclude,
      @NonNull SwitchMaterial votersVisible,
      @NonNull SwitchMaterial votersVisibleAfterDeadline) {
    this.rootView = rootView;
    this.fab = fab;
    this.numberOfVotesVisible = numberOfVotesVisible;
    this.numberOfVotesVisibleAfterDeadline = numberOfVotesVisibleAfterDeadline;
    this.progressOverlayInclude = progressOverlayInclude;
    this.votersVisible = votersVisible;
    this.votersVisibleAfterDeadline = votersVisibleAfterDeadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollsNewVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollsNewVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_polls_new_visibility, parent, false);
    // When true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollsNewVisibilityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path after the block can name whichever
      // view was missing.
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.numberOfVotesVisible;
      SwitchMaterial numberOfVotesVisible = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (numberOfVotesVisible == null) {
        break missingId;
      }

      id = R.id.numberOfVotesVisibleAfterDeadline;
      SwitchMaterial numberOfVotesVisibleAfterDeadline = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (numberOfVotesVisibleAfterDeadline == null) {
        break missingId;
      }

      // The overlay is only checked for presence here; its inner views are resolved by
      // ProgressOverlayBinding.bind, not in this method.
      id = R.id.progress_overlay_include;
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.votersVisible;
      SwitchMaterial votersVisible = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (votersVisible == null) {
        break missingId;
      }

      id = R.id.votersVisibleAfterDeadline;
      SwitchMaterial votersVisibleAfterDeadline = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (votersVisibleAfterDeadline == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type would fail here with a
      // ClassCastException even after all lookups passed.
      return new ActivityPollsNewVisibilityBinding((RelativeLayout) rootView, fab,
          numberOfVotesVisible, numberOfVotesVisibleAfterDeadline, binding_progressOverlayInclude,
          votersVisible, votersVisibleAfterDeadline);
    }
    // Reached only via break; id then holds the failing id, for example R.id.votersVisible if that
    // switch is absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
