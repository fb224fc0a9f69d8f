/*
 * Listens to a Glide load of an animated GIF drawable on the new-poll screen and hides the
 * activity's image progress bar once the load ends, whether it succeeded or failed. Both Glide
 * callbacks return false, so Glide still goes on with its normal handling of the result. The
 * stored kind selects a branch in each method, but every branch does the same thing.
 */
package app.callbacks;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PollsNewProgressCallback implements RequestListener<GifDrawable> {
    /**
     * Set at construction; no branch behaves differently for any value.
     */
    public final int kind;
    public final PollsNewActivity activity;


    /**
     * The activity's binding is read when a callback fires, not here, so the listener can be
     * created before the binding is set.
     */
    public PollsNewProgressCallback(PollsNewActivity pollsNewActivity, int kind) {

        this.kind = kind;
        this.activity = pollsNewActivity;
    }

    /**
     * Hides the progress bar. The binding must already be set. Otherwise the uninitialized-property
     * error for "binding" is thrown.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        PollsNewActivity activity = this.activity;
        switch (kind) {
            case 0:
                ActivityPollsNewBinding activityPollsNewBinding = activity.binding;
                if (activityPollsNewBinding != null) {
                    // INVISIBLE keeps the bar's layout space, so the surrounding views do not
                    // shift when it disappears.
                    activityPollsNewBinding.imageProgressBar.setVisibility(View.INVISIBLE);
                    // Returning false tells Glide that the failure was not consumed here, so it
                    // still applies any error handling set on the request.
                    return false;
                } else {
                    // Reached when the binding has not been set yet. The throw null after it is
                    // never reached, because this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                ActivityPollsNewBinding activityPollsNewBinding2 = activity.binding;
                if (activityPollsNewBinding2 != null) {
                    activityPollsNewBinding2.imageProgressBar.setVisibility(View.INVISIBLE);
                    return false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ActivityPollsNewBinding activityPollsNewBinding3 = activity.binding;
                if (activityPollsNewBinding3 != null) {
                    activityPollsNewBinding3.imageProgressBar.setVisibility(View.INVISIBLE);
                    return false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Same behaviour as onLoadFailed: hides the progress bar whatever the kind, with the same requirement
     * that the binding is set.
     */
    public final void hideImageProgress() {
        PollsNewActivity activity = this.activity;
        switch (kind) {
            case 0:
                ActivityPollsNewBinding activityPollsNewBinding = activity.binding;
                if (activityPollsNewBinding != null) {
                    activityPollsNewBinding.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                ActivityPollsNewBinding activityPollsNewBinding2 = activity.binding;
                if (activityPollsNewBinding2 != null) {
                    activityPollsNewBinding2.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ActivityPollsNewBinding activityPollsNewBinding3 = activity.binding;
                if (activityPollsNewBinding3 != null) {
                    activityPollsNewBinding3.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * A successful load hides the bar through hideImageProgress and then returns false, so Glide
     * still puts the resource on its target.
     */
    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                hideImageProgress();
                return false;
            case 1:
                hideImageProgress();
                return false;
            default:
                hideImageProgress();
                return false;
        }
    }
}
