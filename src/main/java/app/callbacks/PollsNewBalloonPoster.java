/*
 * Coroutine body that shows the activity's tooltip balloon above an answer's quiz icon. create
 * copies the holder and activity into a fresh instance tied to a new continuation, and invoke runs
 * that instance's body at once. The body returns null without showing anything when the holder,
 * its quizView or the balloon is missing, and returns Unit once the balloon has been asked to
 * show.
 */
package app.callbacks;

import android.widget.ImageView;

import com.skydoves.balloon.Balloon;

import kotlinx.coroutines.CoroutineScope;
import nl.lornevio.pollie.activities.PollsNewActivity;
import adapter.AnswerViewHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
public final class PollsNewBalloonPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnswerViewHolder holder;
    public final PollsNewActivity activity;


    /**
     * super(2, ...) gives the suspend lambda an arity of two: the scope and the continuation.
     */
    public PollsNewBalloonPoster(AnswerViewHolder answerViewHolder, PollsNewActivity pollsNewActivity, Continuation continuation) {
        super(2, continuation);
        this.holder = answerViewHolder;
        this.activity = pollsNewActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PollsNewBalloonPoster(this.holder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((PollsNewBalloonPoster) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        AnswerViewHolder holder = this.holder;
        if (holder == null) {
            return null;
        }
        ImageView imageView = holder.quizView;
        if (imageView == null) {
            return null;
        }
        Balloon balloon = this.activity.tooltipBalloon;
        if (balloon == null) {
            return null;
        }
        // The balloon posts itself to the view's UI-thread message queue instead of showing inline.
        balloon.showAlignTop(imageView);
        return Unit.INSTANCE;
    }
}
