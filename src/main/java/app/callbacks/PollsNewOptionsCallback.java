/*
 * Applies loaded data, errors and picked colours to a PollsNewOptionsActivity. Loaded redirect
 * polls are stored in App.redirectPolls before the activity's current poll, if it has one, is
 * shown next. A load error goes to e_2.handleError with the activity and then to the crash logger.
 * A colour is written as a hex string into primaryColor and the label, and the picker card is
 * tinted with it.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.e_2;
import nl.lornevio.pollie.activities.PollsNewOptionsActivity;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsNewOptionsBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.Unit;
import app.ui.AppDependencies;
import app.ui.CrashLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Value 0 handles the loaded redirect polls, 1 a load error, and any other value a picked
 * colour given as an int.
 */
public final class PollsNewOptionsCallback extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int value;
    /**
     * Activity whose fields and views each branch updates.
     */
    public final PollsNewOptionsActivity activity;

    public PollsNewOptionsCallback(PollsNewOptionsActivity pollsNewOptionsActivity, int value) {
        super(1);
        this.value = value;
        this.activity = pollsNewOptionsActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (value) {
            case 0:
                {
                    List list = (List) argument;
                    Intrinsics.checkNotNullExpressionValue(list, "result");
                    activity.getClass();
                    // The cast requires an ArrayList; any other List implementation throws. The
                    // redirect polls are stored globally even when poll is null, in which case
                    // nothing is shown.
                    App.redirectPolls = (ArrayList) list;
                    Poll poll = activity.poll;
                    if (poll != null) {
                        activity.showNextPoll(poll);
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Throwable error = (Throwable) argument;
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    // The error and the activity are passed to e_2.handleError first; the logger
                    // lookup follows.
                    e_2.handleError(error, activity);
                    CrashLogger logger = AppDependencies.getCrashLogger();
                    error.getMessage();
                    logger.getClass();
                    return Unit.INSTANCE;
                }
            default:
                // The colour arrives boxed as a Number and is read as an ARGB int.
                int color = ((Number) argument).intValue();
                Object[] formatArgs = new Object[1];
                // Masking keeps only red, green and blue and drops alpha. For example, 0xFF3366CC
                // becomes 0x3366CC and formats as "#3366CC", and 0xFF0000FF gives "#0000FF"
                // because %06X pads with zeros to six digits.
                formatArgs[0] = 0xFFFFFF & color;
                String hexColor = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(hexColor, "java.lang.String.format(format, *args)");
                activity.primaryColor = hexColor;
                ActivityPollsNewOptionsBinding activityBinding = activity.binding;
                if (activityBinding != null) {
                    activityBinding.chosenColor.setText(hexColor);
                    ActivityPollsNewOptionsBinding activityBinding2 = activity.binding;
                    if (activityBinding2 != null) {
                        // The card gets the full int including alpha, while the stored text has
                        // only the six colour digits.
                        activityBinding2.colorPicker.setCardBackgroundColor(color);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }

    }
}
