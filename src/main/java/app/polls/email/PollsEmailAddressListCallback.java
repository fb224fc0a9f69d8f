package app.polls.email;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AttributeAdapter;

import nl.lornevio.pollie.databinding.FragmentPollsEmailListEmailBinding;

/**
 * Handles address-list loads: type 0 takes a page of results, and any other value takes an error.
 */
public final class PollsEmailAddressListCallback extends ae.i_2 implements zd.l_2 {
    public final int type;
    public final PollsEmailListFragment2 fragment;

    public PollsEmailAddressListCallback(PollsEmailListFragment2 fragment, int i) {
        super(1);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.type;
        PollsEmailListFragment2 fragment = this.fragment;
        switch (i) {
            case 0: {
                List result = (List) obj;
                ae.h_2.f("result", result);
                fragment.loading = false;
                FragmentPollsEmailListEmailBinding binding = fragment.binding;
                ae.h_2.d(binding);
                RecyclerView recyclerView = binding.recyclerView;
                AttributeAdapter attributeAdapter = fragment.adapter;
                attributeAdapter.setFooterVisible(recyclerView, false);
                // pageIndex advances before the values are added. Results are always appended and
                // never replace verifierValues.
                fragment.pageIndex++;
                fragment.verifierValues.addAll(result);
                List list = fragment.verifierValues;
                FragmentPollsEmailListEmailBinding binding2 = fragment.binding;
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
                // On error pageIndex stays unchanged, so the next load asks for the same page. The
                // loading flag and footer are still reset.
                fragment.loading = false;
                FragmentPollsEmailListEmailBinding binding3 = fragment.binding;
                ae.h_2.d(binding3);
                RecyclerView recyclerView3 = binding3.recyclerView;
                fragment.adapter.setFooterVisible(recyclerView3, false);
                fragment.updateEmptyState();
                return unit;
            }
        }
    }
}
