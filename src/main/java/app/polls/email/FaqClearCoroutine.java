/*
 * Undoes a search on the FAQ screen by dropping the fragment's search menu item reference and
 * putting the stored full question list back into the adapter.
 */
package app.polls.email;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import nl.lornevio.pollie.fragments.FrequentlyAskedQuestionsFragment;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class FaqClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FrequentlyAskedQuestionsFragment fragment;

    public FaqClearCoroutine(FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = frequentlyAskedQuestionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance bound to the same fragment and the given continuation; the
        // scope argument is not kept.
        return new FaqClearCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit without suspending.
        return ((FaqClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.fragment.searchMenuItem = null;
        this.fragment.adapter.setItems(this.fragment.questions);
        return Unit.INSTANCE;
    }
}
