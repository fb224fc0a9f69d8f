package app.callbacks;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.activities.PollsNewCustomInputsActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.CustomInput;

/**
 * Takes a from and a to position and moves one item. Kind 0 reorders PollsNewActivity.answers, and
 * any other kind reorders PollsNewCustomInputsActivity.customInputs. The host must be the matching
 * activity, or the cast fails.
 */
public final class AnswerReorderCallback extends ae.i_2 implements zd.p_2 {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity host;


    public AnswerReorderCallback(androidx.appcompat.app.AppCompatActivity hostActivity, int kind) {
        super(2);

        this.kind = kind;
        this.host = hostActivity;
    }

    /**
     * Removes the item first, then inserts it, so the target index applies to the shortened list.
     * Example: moving 0 to 2 in [A,B,C] gives [B,C] after removal, then [B,C,A].
     */
    public final void moveItem(int i, int i2) {
        switch (this.kind) {
            case 0:
                PollsNewActivity pollsNewActivity = (PollsNewActivity) this.host;
                Object removeAt = pollsNewActivity.answers.remove(i);
                ae.h_2.f("answers.removeAt(fromPosition)", removeAt);
                Answer answer = (Answer) removeAt;
                pollsNewActivity.answers.add(i2, answer);

                return;
            default:
                PollsNewCustomInputsActivity pollsNewCustomInputsActivity = (PollsNewCustomInputsActivity) this.host;
                Object removeAt2 = pollsNewCustomInputsActivity.customInputs.remove(i);
                ae.h_2.f("customInputs.removeAt(fromPosition)", removeAt2);
                CustomInput customInput = (CustomInput) removeAt2;
                pollsNewCustomInputsActivity.customInputs.add(i2, customInput);

                return;
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                moveItem(intValue, intValue2);
                return kotlin.Unit.INSTANCE;
            default:
                moveItem(intValue, intValue2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
