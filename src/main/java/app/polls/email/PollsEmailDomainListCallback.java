package app.polls.email;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AttributeAdapter;

import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;

/**
 * Handles domain-list loads: type 0 takes a page of results, and any other value takes an error.
 */
public final class PollsEmailDomainListCallback extends ae.i_2 implements zd.l_2 {
    public final int type;
    public final PollsEmailListFragment fragment;

    public PollsEmailDomainListCallback(PollsEmailListFragment fragment, int i) {
        super(1);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.type;
        PollsEmailListFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                List result = (List) obj;
                ae.h_2.f("result", result);
                fragment.loading = false;
                FragmentPollsEmailListDomainBinding binding = fragment.binding;
                ae.h_2.d(binding);
                RecyclerView recyclerView = binding.recyclerView;
                AttributeAdapter attributeAdapter = fragment.adapter;
                attributeAdapter.setFooterVisible(recyclerView, false);
                // The page advances before the results are added. Results are always appended to
                // items and never replace it.
                fragment.page++;
                fragment.items.addAll(result);
                List list = fragment.items;
                FragmentPollsEmailListDomainBinding binding2 = fragment.binding;
                ae.h_2.d(binding2);
                RecyclerView recyclerView2 = binding2.recyclerView;
                ae.h_2.f("binding.recyclerView", recyclerView2);
                attributeAdapter.setItems(list, recyclerView2);
                fragment.updateEmptyState();
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                ae.h_2.f("error", error);
                com.bumptech.glide.e_2.g(error, fragment.getActivity());
                // On error page stays unchanged, so the next load asks for the same page. The
                // loading flag and footer are still reset.
                fragment.loading = false;
                FragmentPollsEmailListDomainBinding binding3 = fragment.binding;
                ae.h_2.d(binding3);
                RecyclerView recyclerView3 = binding3.recyclerView;
                fragment.adapter.setFooterVisible(recyclerView3, false);
                fragment.updateEmptyState();
                return unit;
            }
        }
    }
}
