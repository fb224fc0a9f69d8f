package app.callbacks;

import android.view.View;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;

/**
 * Hides the image progress bar on the new-poll screen once an image request finishes. Every kind
 * value, 0, 1 or any other, behaves the same.
 */
public final class PollsNewProgressCallback implements f3.e_2 {
    public final int kind;
    public final PollsNewActivity activity;


    public PollsNewProgressCallback(PollsNewActivity pollsNewActivity, int i) {

        this.kind = i;
        this.activity = pollsNewActivity;
    }

    /**
     * Hides the progress bar. The binding must already be set. Otherwise ae.h_2.x is called with
     * "binding", and if it returns, throw null raises a NullPointerException.
     */
    @Override
    public void a() {
        int i = this.kind;
        PollsNewActivity activity = this.activity;
        switch (i) {
            case 0:
                ActivityPollsNewBinding activityPollsNewBinding = activity.binding;
                if (activityPollsNewBinding != null) {
                    activityPollsNewBinding.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ae.h_2.x("binding");
                    throw null;
                }
            case 1:
                ActivityPollsNewBinding activityPollsNewBinding2 = activity.binding;
                if (activityPollsNewBinding2 != null) {
                    activityPollsNewBinding2.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ae.h_2.x("binding");
                    throw null;
                }
            default:
                ActivityPollsNewBinding activityPollsNewBinding3 = activity.binding;
                if (activityPollsNewBinding3 != null) {
                    activityPollsNewBinding3.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ae.h_2.x("binding");
                    throw null;
                }
        }
    }

    /**
     * Same behaviour as a(): hides the progress bar whatever the kind, with the same requirement
     * that the binding is set.
     */
    public final void hideImageProgress() {
        int i = this.kind;
        PollsNewActivity activity = this.activity;
        switch (i) {
            case 0:
                ActivityPollsNewBinding activityPollsNewBinding = activity.binding;
                if (activityPollsNewBinding != null) {
                    activityPollsNewBinding.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ae.h_2.x("binding");
                    throw null;
                }
            case 1:
                ActivityPollsNewBinding activityPollsNewBinding2 = activity.binding;
                if (activityPollsNewBinding2 != null) {
                    activityPollsNewBinding2.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ae.h_2.x("binding");
                    throw null;
                }
            default:
                ActivityPollsNewBinding activityPollsNewBinding3 = activity.binding;
                if (activityPollsNewBinding3 != null) {
                    activityPollsNewBinding3.imageProgressBar.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ae.h_2.x("binding");
                    throw null;
                }
        }
    }

    @Override
    public void b(Object resource, Object model, g3.e_2 target, r2.a_2 dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                c3.c_2 resource2 = (c3.c_2) resource;
                hideImageProgress();
                return;
            case 1:
                c3.c_2 resource3 = (c3.c_2) resource;
                hideImageProgress();
                return;
            default:
                c3.c_2 resource4 = (c3.c_2) resource;
                hideImageProgress();
                return;
        }
    }
}
