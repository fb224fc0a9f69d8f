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
import app.ui.AppPreferences;
import app.ui.CrashLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Value 0 handles the loaded answers, 1 handles a load error, and any other value handles a picked
 * colour given as an int.
 */
public final class PollsNewOptionsCallback extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int value;
    public final PollsNewOptionsActivity activity;

    public PollsNewOptionsCallback(PollsNewOptionsActivity pollsNewOptionsActivity, int i) {
        super(1);
        this.value = i;
        this.activity = pollsNewOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (value) {
            case 0:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullExpressionValue(list, "result");
                    activity.getClass();
                    AppPreferences preferences = App.preferences;
                    // The cast requires an ArrayList; any other List implementation throws. The
                    // answers are stored globally even when poll is null, in which case nothing is
                    // shown.
                    App.answers = (ArrayList) list;
                    Poll poll = activity.poll;
                    if (poll != null) {
                        activity.showNextPoll(poll);
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullExpressionValue(th, "error");
                    e_2.g(th, activity);
                    CrashLogger logger = AppDependencies.getPreferences();
                    th.getMessage();
                    logger.getClass();
                    return Unit.INSTANCE;
                }
            default:
                int intValue = ((Number) obj).intValue();
                Object[] objArr = new Object[1];
                // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits. For
                // example, 0xFF3366CC becomes "#3366CC" and 0x0000FF becomes "#0000FF".
                objArr[0] = 16777215 & intValue;
                String format = String.format("#%06X", Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                activity.primaryColor = format;
                ActivityPollsNewOptionsBinding activityBinding = activity.binding;
                if (activityBinding != null) {
                    activityBinding.chosenColor.setText((CharSequence) format);
                    ActivityPollsNewOptionsBinding activityBinding2 = activity.binding;
                    if (activityBinding2 != null) {
                        // The card gets the full int with alpha, while the stored text holds only
                        // the RGB part.
                        activityBinding2.colorPicker.setCardBackgroundColor(intValue);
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
