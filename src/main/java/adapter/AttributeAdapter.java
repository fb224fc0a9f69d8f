/*
 * Shows a selectable list of either attribute verifier patterns (kind 0) or attribute verifier
 * values (any other kind), with an optional loading footer after the last item. Callers replace
 * the data with setItems and toggle the footer with setFooterVisible; both post a refresh runnable
 * to the RecyclerView instead of notifying at once. Item rows are EmailViewHolder rows whose
 * activated state follows the optional SelectionTracker, keyed by position. Both kinds share the
 * counting, typing and id logic and differ only in the item class read and the footer holder
 * built.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.data.AttributeVerifierPattern;
import nl.lornevio.pollie.data.AttributeVerifierValue;
import kotlin.jvm.internal.Intrinsics;

/*===============================================================================================*/
/*
    Adapter for the attribute verifier patterns or values.
*/
/*===============================================================================================*/
public final class AttributeAdapter extends RecyclerView.Adapter {
    /**
     * When true, the count includes one extra footer row after the items.
     */
    public boolean showFooter;
    /**
     * Optional; while it is null, no row is shown as activated.
     */
    public SelectionTracker selectionTracker;
    /*
        Which instance to use. If its an email or attribute.
    */
    public int kind;
    /*
        The data that must be shown.
    */
    public final List<Object> items;
    /**
     * View types: 1 for item rows and 2 for the footer.
     */
    public final int itemType;
    public final int footerType;

    /**
     * Any selection other than 1 becomes kind 0, and the adapter starts with its own empty list.
     */
    public AttributeAdapter(int selection) {
        this(selection != 1 ? 0 : 1, new ArrayList());
    }

    /**
     * Keeps the given list itself as items, so later setItems calls clear and refill that same
     * list. Stable ids are turned on for both kinds, which lets a holder's getItemId return the
     * adapter id used as a selection key.
     */
    public AttributeAdapter(int params, List objects) {
        this.kind = params;
        if (params != 1) {
            Intrinsics.checkNotNullParameter(objects, "attributeVerifierPatterns");
            this.items = objects;
            this.footerType = 2;
            this.itemType = 1;
            setHasStableIds(true);
            return;
        }
        Intrinsics.checkNotNullParameter(objects, "attributeVerifierValues");
        this.items = objects;
        this.footerType = 2;
        this.itemType = 1;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        // With 3 items and the footer shown, this returns 4.
        switch (this.kind) {
            case 0 :
                return this.showFooter ? this.items.size() + 1 : this.items.size();
            default :
                return this.showFooter ? this.items.size() + 1 : this.items.size();
        }
    }

    /**
     * Any position at or past items.size() is the footer, so with 3 items position 3 is the
     * footer.
     */
    public final boolean isFooter(int position) {
        switch (this.kind) {
            case 0 :
                return position >= this.items.size();
            default :
                return position >= this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.kind) {
            case 0 :
                return !isFooter(position) ? this.itemType : this.footerType;
            default :
                return !isFooter(position) ? this.itemType : this.footerType;
        }
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so it is unique among current rows but moves with them.
        // The selection keys and onBindViewHolder's isSelected check both use this.
        switch (this.kind) {
            case 0 :
                return (long) position;
            default :
                return (long) position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        switch (this.kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Both item holders use the same email list layout. Footers use
                // PatternFooterViewHolder for kind 0 and FooterViewHolder otherwise.
                if (viewType == this.itemType) {
                    itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_email_list, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "from(viewGroup.context)\n\u2026l_list, viewGroup, false)");
                    return new EmailViewHolder(itemView);
                } else if (viewType != this.footerType) {
                    // Any view type other than 1 or 2 throws here.
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
                } else{
                    itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_loader, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "from(viewGroup.context)\n\u2026lse\n                    )");
                    return new PatternFooterViewHolder(itemView);
                }

            default :
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                if (viewType == this.itemType) {
                    itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_email_list, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "from(viewGroup.context)\n\u2026l_list, viewGroup, false)");
                    return new EmailViewHolder(itemView);
                } else if (viewType != this.footerType) {
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
                } else{
                    itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_loader, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "from(viewGroup.context)\n\u2026lse\n                    )");
                    return new FooterViewHolder(itemView);
                }

        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0 :
                // The footer only shows its progress bar; it has no data to bind.
                if (viewHolder instanceof PatternFooterViewHolder) {
                    ((PatternFooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                } else if (viewHolder instanceof EmailViewHolder) {
                    /*
                        The holder for the email in the email list.
                    */
                    EmailViewHolder emailViewHolder = (EmailViewHolder) viewHolder;
                    // For kind 0 the items are cast to AttributeVerifierPattern, so the list must
                    // hold only patterns. The index comes from the holder's binding position,
                    // while the selection check below uses the position argument.
                    String pattern = ((AttributeVerifierPattern) this.items.get(emailViewHolder.getBindingAdapterPosition())).getPattern();
                    /*
                        Add the pattern to the title text.
                    */
                    emailViewHolder.titleText.setText(pattern);
                    SelectionTracker selectionTracker = this.selectionTracker;
                    /*
                        If the item is selected, activate it.
                    */
                    if (selectionTracker != null) {
                        // The selection key is the position as a Long, matching getItemId.
                        emailViewHolder.rowLayout.setActivated(selectionTracker.isSelected(Long.valueOf((long) position)));
                    }
                }
                return;

            default :
                if (viewHolder instanceof FooterViewHolder) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                } else if (viewHolder instanceof EmailViewHolder) {
                    /*
                        The holder for the attribute in the attribute list.
                    */
                    EmailViewHolder attributeViewHolder = (EmailViewHolder) viewHolder;
                    // For other kinds the items must be AttributeVerifierValue objects.
                    String value = ((AttributeVerifierValue) this.items.get(attributeViewHolder.getBindingAdapterPosition())).getValue();
                    /*
                        Add the value of the attribute to the title text.
                    */
                    attributeViewHolder.titleText.setText(value);
                    SelectionTracker selectionTracker2 = this.selectionTracker;
                    /*
                        If an attribute is selected, activate it.
                    */
                    if (selectionTracker2 != null) {
                        attributeViewHolder.rowLayout.setActivated(selectionTracker2.isSelected(Long.valueOf((long) position)));
                    }
                }
                return;

        }
    }

    /**
     * Replaces the items in place. The refresh is posted so notifyDataSetChanged runs later on the
     * view's message queue, not during a layout or scroll pass that may be in progress.
     * recyclerView is used without a null check here.
     */
    public final void setItems(List newItems, RecyclerView recyclerView) {
        switch (this.kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(newItems, "attributeVerifierPatterns");
                this.items.clear();
                this.items.addAll(newItems);
                recyclerView.post(new AttributeRefreshRunnable(this, 1));
                return;

            default :
                Intrinsics.checkNotNullParameter(newItems, "attributeVerifierValues");
                this.items.clear();
                this.items.addAll(newItems);
                recyclerView.post(new ValueRefreshRunnable(this, 0));
                return;

        }
    }

    /**
     * Sets the footer flag at once. With a null recyclerView no refresh is posted, so the change
     * shows only at the next refresh.
     */
    public final void setFooterVisible(RecyclerView recyclerView, boolean isVisible) {
        switch (this.kind) {
            case 0 :
                this.showFooter = isVisible;
                if (recyclerView != null) {
                    recyclerView.post(new AttributeRefreshRunnable(this, 0));
                    return;
                }
                return;

            default :
                this.showFooter = isVisible;
                if (recyclerView != null) {
                    recyclerView.post(new ValueRefreshRunnable(this, 1));
                    return;
                }
                return;

        }
    }
}
