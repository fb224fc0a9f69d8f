package app.polls.email;

import coroutines.SuspendLambdaBase;

import failures.ResultUtils;

import functions.PollSettings;

import nl.lornevio.pollie.fragments.FrequentlyAskedQuestionsFragment;

import kotlin.base.SuspendResult;

import scopes.LaunchScope;

import suspension.ContinuationHandle;

/**
 * Clears the FAQ search: drops the search item reference and shows the full stored question list
 * again.
 */
public final class FaqClearCoroutine extends SuspendLambdaBase implements PollSettings {
    public final FrequentlyAskedQuestionsFragment fragment;

    public FaqClearCoroutine(FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = frequentlyAskedQuestionsFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new FaqClearCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FaqClearCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(SuspendResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the fragment is touched.
        ResultUtils.throwOnFailure(obj);
        this.fragment.searchMenuItem = null;
        this.fragment.adapter.submitList(this.fragment.questions);
        return SuspendResult.INSTANCE;
    }
}
