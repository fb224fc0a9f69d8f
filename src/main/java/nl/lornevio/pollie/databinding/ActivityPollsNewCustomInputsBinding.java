/*
 * Gives typed access to the views of the activity_polls_new_custom_inputs layout. inflate creates
 * that layout and passes its root to bind, which looks up each required ID in turn. bind either
 * returns a fully populated instance or throws NullPointerException naming the first ID it did not
 * find. The shared progress overlay include is wrapped in its own ProgressOverlayBinding.
 */
package nl.lornevio.pollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.lornevio.pollie.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable, and every field is guaranteed non-null because bind checks each view
 * before constructing.
 */
public final class ActivityPollsNewCustomInputsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addCustomInput;

  @NonNull
  public final SwitchMaterial allowAllEmailsToVote;

  @NonNull
  public final TextView emailsAllowedToVote;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwitchMaterial pollsEmailRequired;

  @NonNull
  public final SwitchMaterial pollsNameRequired;

  /**
   * Holds a nested binding for the included overlay, built from the include's root view.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlayInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, once all ten child lookups have succeeded.
   */
  private ActivityPollsNewCustomInputsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addCustomInput, @NonNull SwitchMaterial allowAllEmailsToVote,
      @NonNull TextView emailsAllowedToVote, @NonNull FloatingActionButton fab,
      @NonNull SwitchMaterial pollsEmailRequired, @NonNull SwitchMaterial pollsNameRequired,
      @NonNull ProgressOverlayBinding progressOverlayInclude, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView2, @NonNull View view3) {
    this.rootView = rootView;
    this.addCustomInput = addCustomInput;
    this.allowAllEmailsToVote = allowAllEmailsToVote;
    this.emailsAllowedToVote = emailsAllowedToVote;
    this.fab = fab;
    this.pollsEmailRequired = pollsEmailRequired;
    this.pollsNameRequired = pollsNameRequired;
    this.progressOverlayInclude = progressOverlayInclude;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.view3 = view3;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollsNewCustomInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollsNewCustomInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only provides layout params and the single
    // attach is the addView below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_polls_new_custom_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollsNewCustomInputsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first view that was absent.
    // For example, if only pollsNameRequired is missing, the block stops there with id equal to
    // R.id.pollsNameRequired.
    missingId: {
      id = R.id.addCustomInput;
      // A view with this ID but of a different type fails the cast with ClassCastException, not
      // the missing-view error.
      MaterialButton addCustomInput = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addCustomInput == null) {
        break missingId;
      }

      id = R.id.allowAllEmailsToVote;
      SwitchMaterial allowAllEmailsToVote = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (allowAllEmailsToVote == null) {
        break missingId;
      }

      id = R.id.emailsAllowedToVote;
      TextView emailsAllowedToVote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailsAllowedToVote == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.pollsEmailRequired;
      SwitchMaterial pollsEmailRequired = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (pollsEmailRequired == null) {
        break missingId;
      }

      id = R.id.pollsNameRequired;
      SwitchMaterial pollsNameRequired = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (pollsNameRequired == null) {
        break missingId;
      }

      id = R.id.progress_overlay_include;
      View progressOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayInclude == null) {
        break missingId;
      }
      // The included layout's children are bound by ProgressOverlayBinding before the remaining
      // lookups run.
      ProgressOverlayBinding binding_progressOverlayInclude = ProgressOverlayBinding.bind(progressOverlayInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when nothing was missing; the RelativeLayout cast applies to the root passed
      // in.
      return new ActivityPollsNewCustomInputsBinding((RelativeLayout) rootView, addCustomInput,
          allowAllEmailsToVote, emailsAllowedToVote, fab, pollsEmailRequired, pollsNameRequired,
          binding_progressOverlayInclude, recyclerView, textView2, view3);
    }
    // Reached only after a break; the resource name makes the exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
