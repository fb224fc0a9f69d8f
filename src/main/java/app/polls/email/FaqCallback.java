/*
 * Handles events from the FAQ screen, chosen by mode. Mode 0 shows a freshly loaded list of
 * questions, mode 1 handles a failed load, and any other value opens the details screen for a
 * tapped question. Both load paths stop the pull-to-refresh spinner and refresh the empty state.
 * The loaded list is also kept in the fragment's questions field, which FaqClearCoroutine later
 * puts back into the adapter.
 */
package app.polls.email;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import java.util.List;

import nl.lornevio.pollie.activities.FrequentlyAskedQuestionsDetailsActivity;
import nl.lornevio.pollie.data.FrequentlyAskedQuestion;
import nl.lornevio.pollie.databinding.FragmentFrequentlyAskedQuestionsBinding;
import nl.lornevio.pollie.fragments.FrequentlyAskedQuestionsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
public final class FaqCallback extends Lambda implements Function1 {
    public final int mode;
    public final FrequentlyAskedQuestionsFragment fragment;

    public FaqCallback(FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = frequentlyAskedQuestionsFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit suspendResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                List list = (List) argument;
                FragmentFrequentlyAskedQuestionsBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                binding.pullToRefresh.setRefreshing(false);
                this.fragment.questions = list;
                this.fragment.adapter.setItems(list);
                this.fragment.updateEmptyState();
                MenuItem menuItem = this.fragment.searchMenuItem;
                // A null searchMenuItem means no search view is held, as after FaqClearCoroutine
                // runs. Otherwise the search view is collapsed, so the user sees the fresh,
                // unfiltered list.
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return suspendResult;
            case 1:
                Throwable error = (Throwable) argument;
                Activity activity = this.fragment.getActivity();
                // handleError's result is ignored, and the previous questions stay in the adapter.
                com.bumptech.glide.e_2.handleError(error, activity);
                FragmentFrequentlyAskedQuestionsBinding binding2 = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                binding2.pullToRefresh.setRefreshing(false);
                this.fragment.updateEmptyState();
                return suspendResult;
            default:
                FrequentlyAskedQuestion frequentlyAskedQuestion = (FrequentlyAskedQuestion) argument;
                FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment = this.fragment;
                Intent intent = new Intent(frequentlyAskedQuestionsFragment.getActivity(), FrequentlyAskedQuestionsDetailsActivity.class);
                // The details activity must read the question under this same key, because the
                // question object travels inside the Intent.
                intent.putExtra("frequentlyAskedQuestion", frequentlyAskedQuestion);
                frequentlyAskedQuestionsFragment.startActivity(intent);
                return suspendResult;
        }
    }
}
