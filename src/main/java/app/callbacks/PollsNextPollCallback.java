/*
 * Kotlin one-argument callback for the next-poll picker, chosen by index: it shows loaded redirect
 * polls in the adapter, reports load errors, or hands a chosen poll back to the caller through the
 * shared App fields before closing the screen.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppDependencies;
import app.ui.CrashLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.activities.PollsNextPollActivity;
import nl.lornevio.pollie.data.RedirectPoll;
import nl.lornevio.pollie.helper.App;
import kotlin.jvm.internal.Intrinsics;

public final class PollsNextPollCallback extends Lambda implements Function1 {
    // 0 handles loaded polls, 1 a failure, any other value a selected poll.
    public final int index;
    public final PollsNextPollActivity activity;

    public PollsNextPollCallback(PollsNextPollActivity pollsNextPollActivity, int index) {
        super(1);
        this.index = index;
        this.activity = pollsNextPollActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        PollsNextPollActivity pollsNextPollActivity = this.activity;
        switch (index) {
            case 0:
                // The null check is made on a List, but the value is then cast to ArrayList, so
                // any other List type throws ClassCastException.
                Intrinsics.checkNotNullExpressionValue((List) argument, "result");
                pollsNextPollActivity.getClass();
                // Each load replaces App.redirectPolls as a whole instead of merging into it.
                App.redirectPolls = (ArrayList) argument;
                pollsNextPollActivity.adapter.setItems(App.redirectPolls);
                return unit;
            case 1:
                Throwable error = (Throwable) argument;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // The error goes to handleError with the activity; the adapter is not touched, so
                // it keeps what it showed before.
                com.bumptech.glide.e_2.handleError(error, pollsNextPollActivity);
                CrashLogger logger = AppDependencies.getCrashLogger();
                error.getMessage();
                logger.getClass();
                return unit;
            default:
                RedirectPoll redirectPoll = (RedirectPoll) argument;
                // A null poll throws before any result is set or the screen closes.
                Intrinsics.checkNotNullParameter(redirectPoll, "poll");
                // The chosen poll is passed through App.currentRedirectPoll, not the intent, and it
                // is set before finish().
                pollsNextPollActivity.setResult(Activity.RESULT_OK, new Intent());
                App.currentRedirectPoll = redirectPoll;
                pollsNextPollActivity.finish();
                return unit;
        }
    }
}
