/*
 * A dialog button handler. It re-enables the fab on the new-poll screen, then dismisses the dialog
 * that called it.
 */
package app.callbacks;

import android.content.DialogInterface;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;

/**
 * Negative button of the new-poll terms dialog: the poll is not created, so the save button that
 * was disabled for the save is enabled again.
 */
public final class PollsNewClickListener implements DialogInterface.OnClickListener {
    public final PollsNewActivity activity;
    public final int kind;

    public PollsNewClickListener(PollsNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityPollsNewBinding binding = activity.binding;
        // binding can be null when the activity's view is not bound. The fab is then left alone,
        // but the dialog is still dismissed.
        if (binding != null) {
            binding.fab.setEnabled(true);
        }
        dialog.dismiss();
    }
}
