/*
 * Applies a loaded page of verifier patterns to a PollsEmailListDomainFragment, or handles the
 * failure, as a Kotlin single-argument function whose branch is chosen by type: 0 takes the List
 * of results, any other value a Throwable. Both branches clear the fragment's loading flag, hide
 * the adapter footer and refresh the empty state. There is no first-page reset here, so a reload
 * has to clear patterns and page itself.
 */
package app.polls.email;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AttributeAdapter;

import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PollsEmailDomainListCallback extends Lambda implements Function1 {
    public final int type;
    /**
     * The argument must match type, a List for 0 and a Throwable otherwise, or the cast throws
     * ClassCastException.
     */
    public final PollsEmailListDomainFragment fragment;

    public PollsEmailDomainListCallback(PollsEmailListDomainFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PollsEmailListDomainFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                List result = (List) argument;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                fragment.loading = false;
                FragmentPollsEmailListDomainBinding binding = fragment.binding;
                // If binding is null when the result arrives, this check throws a
                // NullPointerException.
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = binding.recyclerView;
                AttributeAdapter attributeAdapter = fragment.adapter;
                attributeAdapter.setFooterVisible(recyclerView, false);
                // The page advances before the results are added. Results are always appended to
                // patterns and never replace it.
                fragment.page++;
                fragment.patterns.addAll(result);
                List list = fragment.patterns;
                FragmentPollsEmailListDomainBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                RecyclerView recyclerView2 = binding2.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                // setItems always gets the whole accumulated list; for example pages of 10 and 4
                // patterns pass 14 items, with page advanced twice.
                attributeAdapter.setItems(list, recyclerView2);
                fragment.updateEmptyState();
                return unit;
            }
            default: {
                Throwable error = (Throwable) argument;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // On failure page is left as it is, so the same page is the one requested next;
                // updateEmptyState then decides what shows for the current patterns.
                com.bumptech.glide.e_2.handleError(error, fragment.getActivity());
                fragment.loading = false;
                FragmentPollsEmailListDomainBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                RecyclerView recyclerView3 = binding3.recyclerView;
                fragment.adapter.setFooterVisible(recyclerView3, false);
                fragment.updateEmptyState();
                return unit;
            }
        }
    }
}
