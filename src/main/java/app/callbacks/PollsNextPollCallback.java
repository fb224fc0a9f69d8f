package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppDependencies;
import app.ui.AppPreferences;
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

    public PollsNextPollCallback(PollsNextPollActivity pollsNextPollActivity, int i) {
        super(1);
        this.index = i;
        this.activity = pollsNextPollActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        PollsNextPollActivity pollsNextPollActivity = this.activity;
        switch (i) {
            case 0:
                // The cast below needs an ArrayList; any other List type fails with
                // ClassCastException.
                Intrinsics.checkNotNullExpressionValue((List) obj, "result");
                int i2 = PollsNextPollActivity.DEFAULT_STATE;
                pollsNextPollActivity.getClass();
                AppPreferences preferences = App.preferences;
                // Each load replaces App.answers as a whole instead of merging into it.
                App.answers = (ArrayList) obj;
                pollsNextPollActivity.adapter.setItems(App.answers);
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                com.bumptech.glide.e_2.g(error, pollsNextPollActivity);
                CrashLogger logger = AppDependencies.getPreferences();
                error.getMessage();
                logger.getClass();
                return unit;
            default:
                RedirectPoll redirectPoll = (RedirectPoll) obj;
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
