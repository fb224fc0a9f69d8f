/*
 * Hides the new-poll screen's image progress bar once an image load ends, whether it succeeded or
 * failed. It implements Picasso's Callback, so Picasso calls onSuccess or onError when the request
 * finishes. The index stored at construction selects a switch branch, but all three branches in
 * both methods do the same thing.
 */
package app.callbacks;

import android.view.View;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;

import com.squareup.picasso.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class PollsNewProgressListener implements Callback {
    /**
     * Picks a switch branch in each method; 0, 1 and any other value all behave identically.
     */
    public final int index;
    public final PollsNewActivity activity;

    public PollsNewProgressListener(PollsNewActivity pollsNewActivity, int index) {
        this.index = index;
        this.activity = pollsNewActivity;
    }

    /**
     * A failed load is not reported to the user; the spinner is only removed so it does not keep
     * running.
     */
    @Override
    public final void onError(Exception e) {
        PollsNewActivity pollsNewActivity = this.activity;
        switch (index) {
            case 0:
                ActivityPollsNewBinding binding = pollsNewActivity.binding;
                if (binding != null) {
                    // INVISIBLE rather than GONE keeps the bar's layout space, so the views around
                    // it do not shift.
                    binding.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Reached when binding was never assigned; the intrinsic throws
                    // UninitializedPropertyAccessException, so the throw null below never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                ActivityPollsNewBinding binding2 = pollsNewActivity.binding;
                if (binding2 != null) {
                    binding2.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ActivityPollsNewBinding binding3 = pollsNewActivity.binding;
                if (binding3 != null) {
                    binding3.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Identical to onError: the outcome of the load is not checked, and only the loading indicator
     * is hidden.
     */
    @Override
    public final void onSuccess() {
        PollsNewActivity pollsNewActivity = this.activity;
        switch (index) {
            case 0:
                ActivityPollsNewBinding binding = pollsNewActivity.binding;
                if (binding != null) {
                    binding.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                ActivityPollsNewBinding binding2 = pollsNewActivity.binding;
                if (binding2 != null) {
                    binding2.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ActivityPollsNewBinding binding3 = pollsNewActivity.binding;
                if (binding3 != null) {
                    binding3.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
