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

/**
 * Callback for loading votes. One class covers the success path and two different failure paths,
 * chosen by index.
 */
public final class PollsDetailsVotesCallback extends Lambda implements Function1 {
    // 1 handles a loaded page of votes, any other value handles a failure.
    public final int index;
    public final PollsDetailsVotesActivity activity;

    public PollsDetailsVotesCallback(PollsDetailsVotesActivity pollsDetailsVotesActivity, int i) {
        super(1);
        this.index = i;
        this.activity = pollsDetailsVotesActivity;
    }

    /**
     * Index 0 hides the progress overlay and offers a dialog. Any other index passes the error to
     * e_2.g and clears isLoading.
     */
    public final void onError(Throwable error) {
        int i = this.index;
        PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
        switch (i) {
            case 0:
                CrashLogger logger = AppDependencies.getPreferences();
                Objects.toString(error);
                logger.getClass();
                FrameLayout frameLayout = pollsDetailsVotesActivity.progressOverlay;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.w(frameLayout);
                // No dialog is built for an activity that is already closing.
                if (!pollsDetailsVotesActivity.isFinishing()) {
                    String string = pollsDetailsVotesActivity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    AlertDialog dialog = AndroidDialogsKt.alert(pollsDetailsVotesActivity, string, null, PollsDialogAction.ALERT_1).show();
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(button, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    styling.ButtonStyler.stylePositive(button, pollsDetailsVotesActivity);
                    Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(button2, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    styling.ButtonStyler.styleNegative(button2, pollsDetailsVotesActivity);
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(error, "error");
                com.bumptech.glide.e_2.g(error, pollsDetailsVotesActivity);
                pollsDetailsVotesActivity.isLoading = false;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onError((Throwable) obj);
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "result");
                PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
                // Every successful page, even an empty one, increments mode and clears isLoading.
                // The new votes are appended, never replaced, and the whole list is handed to the
                // adapter again.
                pollsDetailsVotesActivity.mode++;
                pollsDetailsVotesActivity.isLoading = false;
                pollsDetailsVotesActivity.getVotes().addAll(list);
                pollsDetailsVotesActivity.votesAdapter.setItems(pollsDetailsVotesActivity.getVotes());
                return unit;
            default:
                onError((Throwable) obj);
                return unit;
        }
    }
}
