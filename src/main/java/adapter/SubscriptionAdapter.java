/*
 * Shows a list of strings in a classic list widget, one item_subscription row per string with the
 * string as the row's title. isEnabled returns false for every position, so the rows are displayed
 * but are not selectable or clickable. getView reuses convertView by binding to it instead of
 * inflating a new row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import nl.lornevio.pollie.databinding.ItemSubscriptionBinding;

public final class SubscriptionAdapter extends BaseAdapter {

    /**
     * Starts empty; getCount, getItem and getView all read from this list.
     */
    public final List items;

    public SubscriptionAdapter() {
        ArrayList arrayList;
        this.items = arrayList = new ArrayList();
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // The cast means any entry that is not a String throws ClassCastException here.
        return (String)this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemSubscriptionBinding itemSubscriptionBinding;
        if (convertView == null) {
            // No row to recycle, so a new one is inflated without attaching it; the list view adds
            // it itself.
            itemSubscriptionBinding = ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            // Binds to a recycled row, which is assumed to be an item_subscription layout.
            itemSubscriptionBinding = ItemSubscriptionBinding.bind(convertView);
        }
        itemSubscriptionBinding.title.setText((CharSequence)this.items.get(position));
        ConstraintLayout root = itemSubscriptionBinding.getRoot();
        return root;
    }
}
