/*
 * The constructor's parameter order selects the state: Answer first gives state 0 and the holder
 * first gives state 1. invoke passes the scope and continuation to createCoroutine and ignores its
 * view argument. createCoroutine builds a new instance with the same state and fields and runs
 * invokeSuspend on it directly.
 */
package adapter;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import nl.lornevio.pollie.data.Answer;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
/**
 * One class for two suspend lambdas, selected by state. State 0 toggles the answer's correct flag
 * and its icon. State 1 clears focus and reports the answer to optionsListener.
 */
public final class VoteCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Either 0 or 1, fixed by which constructor built the instance; invokeSuspend switches on it.
     */
    public final int state;

    public final AnswerViewHolder holderRef;

    public final Answer answer;

    public final AnswerAdapter adapterRef;

    public VoteCoroutine(Answer answer, AnswerAdapter adapterRef, AnswerViewHolder holderRef, Continuation continuation) {
        // Arity 3 matches invoke's three arguments: scope, view and continuation.
        super(3, continuation);
        state = 0;
        this.answer = answer;
        this.adapterRef = adapterRef;
        this.holderRef = holderRef;
    }

    public VoteCoroutine(AnswerViewHolder holderRef, AnswerAdapter adapterRef, Answer answer, Continuation continuation) {
        super(3, continuation);
        state = 1;
        this.holderRef = holderRef;
        this.adapterRef = adapterRef;
        this.answer = answer;
    }

    @Override
    public final Unit invoke(Object scope, Object view, Object continuation) {
        // Both branches take the same path; the state only matters inside createCoroutine and
        // invokeSuspend.
        switch (state) {
            default: {
                return this.createCoroutine((CoroutineScope)scope, (Continuation)continuation);
            }
            case 0: {
                return this.createCoroutine((CoroutineScope)scope, (Continuation)continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit suspendResult = Unit.INSTANCE;
        AnswerViewHolder answerViewHolder = holderRef;
        AnswerAdapter answerAdapter = adapterRef;
        Answer answer = this.answer;
        switch (state) {
            case 0: {
                // Rethrows if the result carries a failure; the Unit passed by createCoroutine
                // goes through.
                ResultKt.throwOnFailure(result);
                Boolean correct = answer.getCorrect();
                // A null flag counts as false. Example: null or false becomes true, and true
                // becomes false.
                boolean newCorrect = !(correct != null ? correct.booleanValue() : false);
                // The icon and the model both receive the same new value, so they stay in step.
                AnswerAdapter.updateCorrectIcon(newCorrect, answerViewHolder);
                answer.setCorrect(newCorrect);
                return suspendResult;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The text field loses focus before the listener is told about the answer.
                answerViewHolder.answerText.clearFocus();
                // The listener is optional; when it is null, the only effect is the cleared focus.
                Function3 listener = answerAdapter.optionsListener;
                if (listener != null) {
                    // The position is read when the tap is handled and passed boxed, with the
                    // row's image view as the third argument.
                    int position = answerViewHolder.getBindingAdapterPosition();
                    listener.invoke(answer, Integer.valueOf(position), answerViewHolder.imageView);
                }
                return suspendResult;
            }
        }
    }

    public final Unit createCoroutine(CoroutineScope coroutineScope, Continuation continuation) {
        VoteCoroutine voteCoroutine;
        int kind = this.state;
        Answer answer = this.answer;
        AnswerViewHolder answerViewHolder = holderRef;
        AnswerAdapter answerAdapter = adapterRef;
        switch (kind) {
            default: {
                // A copy with the same fields, built through the holder-first constructor so its
                // state is 1.
                voteCoroutine = new VoteCoroutine(answerViewHolder, answerAdapter, answer, continuation);
                break;
            }
            case 0: {
                // A copy built through the answer-first constructor so its state is 0.
                voteCoroutine = new VoteCoroutine(answer, answerAdapter, answerViewHolder, continuation);
            }
        }
        // Each invocation builds a fresh instance and runs its body at once. No suspension occurs,
        // and the shared Unit is returned.
        return (Unit)voteCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
