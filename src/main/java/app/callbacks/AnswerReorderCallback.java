/*
 * Reorders the list behind a drag-and-drop callback on one of two new-poll screens. Kind 0 moves
 * an entry in the answers of a PollsNewActivity, and any other kind moves one in the customInputs
 * of a PollsNewCustomInputsActivity. The host must be the activity that matches the kind, or the
 * cast in moveItem fails.
 */
package app.callbacks;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.activities.PollsNewCustomInputsActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.CustomInput;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AnswerReorderCallback extends Lambda implements Function2 {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity host;


    public AnswerReorderCallback(androidx.appcompat.app.AppCompatActivity hostActivity, int kind) {
        super(2);

        this.kind = kind;
        this.host = hostActivity;
    }

    public final void moveItem(int fromPosition, int toPosition) {
        switch (this.kind) {
            case 0:
                PollsNewActivity pollsNewActivity = (PollsNewActivity) this.host;
                // The item is removed first, so toPosition indexes the shortened list. Moving 0 to
                // 2 in [A, B, C] gives [B, C] and then [B, C, A]. A null element, or an index past
                // the end of the list, throws.
                Object removed = pollsNewActivity.answers.remove(fromPosition);
                Intrinsics.checkNotNullExpressionValue(removed, "answers.removeAt(fromPosition)");
                Answer answer = (Answer) removed;
                pollsNewActivity.answers.add(toPosition, answer);

                return;
            default:
                PollsNewCustomInputsActivity pollsNewCustomInputsActivity = (PollsNewCustomInputsActivity) this.host;
                Object removed2 = pollsNewCustomInputsActivity.customInputs.remove(fromPosition);
                Intrinsics.checkNotNullExpressionValue(removed2, "customInputs.removeAt(fromPosition)");
                CustomInput customInput = (CustomInput) removed2;
                pollsNewCustomInputsActivity.customInputs.add(toPosition, customInput);

                return;
        }
    }

    @Override
    public final Object invoke(Object fromArg, Object toArg) {
        // Both positions arrive as boxed numbers. moveItem already chooses the list by kind, so
        // both branches here do the same thing.
        int fromPosition = ((Number) fromArg).intValue();
        int toPosition = ((Number) toArg).intValue();
        switch (this.kind) {
            case 0:
                moveItem(fromPosition, toPosition);
                return kotlin.Unit.INSTANCE;
            default:
                moveItem(fromPosition, toPosition);
                return kotlin.Unit.INSTANCE;
        }
    }
}
