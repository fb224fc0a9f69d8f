/*
 * Builds a fixed list of menu labels from string resources in the constructor and shows each label
 * as a button. The labels never change afterwards, so positions stay stable. With resultsEnabled
 * false, position 0 is analytics and 1 is export. With it true, results takes position 0 and the
 * other two move up by one. Each bind hands the adapter and the row position to a
 * ChartMenuItemClick.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.ChartMenuItemClick;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.databinding.ItemMenuBinding;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * The horizontal action menu in the poll-details header: the results page (only when the poll has
 * results enabled), analytics and export, one button each. A tap hands the position to listener.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public final List<String> items = new ArrayList<>();
    /**
     * Only stored here. The owner assigns it, and the click object built in onBindViewHolder
     * reaches it through this adapter.
     */
    public kotlin.jvm.functions.Function1 listener;

    public MenuAdapter(Context context, Boolean resultsEnabled) {
        // Boolean.TRUE.equals treats null like false, so a missing flag drops the results entry
        // instead of throwing while unboxing.
        if (Boolean.TRUE.equals(resultsEnabled)) {
            items.add(context.getString(R.string.menu_results_page));
        }
        items.add(context.getString(R.string.menu_analytics));
        items.add(context.getString(R.string.menu_export));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.binding.menuButton.setText(items.get(position));
        // Each bind replaces the button's click handler with one tied to the current position, so
        // a recycled holder reports the row it now shows.
        ListenersWithCoroutinesKt.onClick(holder.binding.menuButton, new ChartMenuItemClick(this, position, null, 1));
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final ItemMenuBinding binding;

        public MenuViewHolder(ItemMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
