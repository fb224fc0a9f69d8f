/*
 * Clears the voting-closes-at text of the new-poll screen when a dialog is cancelled. Both kinds
 * run identical code, so the kind number has no effect.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.text.Editable;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VotingClosesAtCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final PollsNewActivity activity;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Kind 0 and every other kind take equal branches; PollsNewDateSetListener passes kind 1
        // for its time picker.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPollsNewBinding binding = activity.binding;
                // Throws if the activity's binding was never set, rather than failing later with a
                // null dereference.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.votingClosesAt.getText();
                // getText() may return null; clearing the Editable in place empties the field
                // without replacing its text object.
                if (editable != null) {
                    editable.clear();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPollsNewBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.votingClosesAt.getText();
                if (editable != null) {
                    editable.clear();
                }
                return;
            }
        }
    }



    public VotingClosesAtCancelListener(PollsNewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
