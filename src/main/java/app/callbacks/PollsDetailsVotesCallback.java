/*
 * Kotlin one-argument callback for the poll votes screen: a loaded page of votes is appended to
 * the activity's list and pushed to the adapter, while a failure goes through onError. It writes
 * the activity's page, isLoading and votes fields and its progress overlay, which the code that
 * starts each load also uses.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Objects;

import app.ui.AppDependencies;
import app.ui.CrashLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;

public final class PollsDetailsVotesCallback extends Lambda implements Function1 {
    // 1 handles a loaded page of votes, any other value handles a failure.
    public final int index;
    public final PollsDetailsVotesActivity activity;

    public PollsDetailsVotesCallback(PollsDetailsVotesActivity pollsDetailsVotesActivity, int index) {
        super(1);
        this.index = index;
        this.activity = pollsDetailsVotesActivity;
    }

    /**
     * Index 0 hides the progress overlay and offers a dialog. Any other index passes the error to
     * e_2.handleError and clears isLoading.
     */
    public final void onError(Throwable error) {
        PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
        switch (index) {
            case 0:
                CrashLogger logger = AppDependencies.getCrashLogger();
                Objects.toString(error);
                logger.getClass();
                // The overlay is hidden before the dialog so it does not remain over the screen
                // after a failure; an uninitialised overlay throws instead.
                FrameLayout progressOverlay = pollsDetailsVotesActivity.progressOverlay;
                if (progressOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(progressOverlay);
                // The alert is skipped while the activity is finishing, but the overlay has
                // already been hidden.
                if (!pollsDetailsVotesActivity.isFinishing()) {
                    String message = pollsDetailsVotesActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                    // alert builds a dialog from the message and PollsDialogAction.ALERT_1; show()
                    // returns it so its two buttons can be styled.
                    AlertDialog dialog = AndroidDialogsKt.alert(pollsDetailsVotesActivity, message, null, PollsDialogAction.ALERT_1).show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(positiveButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    styling.ButtonStyler.stylePositive(positiveButton, pollsDetailsVotesActivity);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    styling.ButtonStyler.styleNegative(negativeButton, pollsDetailsVotesActivity);
                }
                return;
            default:
                // isLoading is cleared after handleError, as on the success path, so a failed load
                // does not leave the activity marked as loading.
                Intrinsics.checkNotNullExpressionValue(error, "error");
                com.bumptech.glide.e_2.handleError(error, pollsDetailsVotesActivity);
                pollsDetailsVotesActivity.isLoading = false;
                return;
        }
    }

    /**
     * Index 0 and any index other than 1 pass the argument as a Throwable to onError, which
     * branches again on the same index, e.g. index 2 reaches handleError; index 1 treats it as a
     * page of votes. Always returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onError((Throwable) argument);
                return unit;
            case 1:
                List votes = (List) argument;
                // A null page throws here, before page or isLoading change.
                Intrinsics.checkNotNullExpressionValue(votes, "result");
                PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
                // Every successful page, even an empty one, increments page and clears isLoading.
                // The new votes are appended, never replaced, and the whole list is handed to the
                // adapter again.
                pollsDetailsVotesActivity.page++;
                pollsDetailsVotesActivity.isLoading = false;
                pollsDetailsVotesActivity.getVotes().addAll(votes);
                pollsDetailsVotesActivity.votesAdapter.setItems(pollsDetailsVotesActivity.getVotes());
                return unit;
            default:
                onError((Throwable) argument);
                return unit;
        }
    }
}
