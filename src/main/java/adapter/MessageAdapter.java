/*
 * Runs a RecyclerView adapter in one of two modes chosen by type. Type 0 shows Message items in
 * MessageViewHolder rows with sender, formatted date and content; any other type shows
 * TenorGifData items in GifViewHolder rows. In both modes an optional loading footer follows the
 * items: hasFooter adds one row to the count, every position at or beyond items.size() counts as
 * footer, and that row gets viewTypeFooter and the footer_loader layout. setItems replaces the
 * list contents and updateFooter toggles the footer; each posts a DeferredNotifier so the refresh
 * runs later on the RecyclerView's queue.
 */
package adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import app.callbacks.ActionContinuation;

import app.ui.AppDependencies;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.data.Message;
import nl.lornevio.pollie.data.TenorGifData;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
public final class MessageAdapter extends RecyclerView.Adapter {

    /**
     * Set only by updateFooter, which keeps it false while items is empty.
     */
    public boolean hasFooter;

    public Function1 listener;

    /**
     * 0 selects message mode; any other value selects GIF mode. Every override switches on this
     * value.
     */
    public int type;

    /**
     * Fixed at 2 in the constructor; getItemViewType returns it for the footer position.
     */
    public final int viewTypeFooter;

    /**
     * The list passed to the constructor is kept, not copied, and setItems clears and refills it
     * in place, so the list must support clear and addAll.
     */
    public final List items;

    /**
     * Fixed at 1 in the constructor; every non-footer position gets this view type.
     */
    public final int viewTypeItem;

    public MessageAdapter(int kind) {
        // Only kind 1 selects GIF mode. Example: kind 1 gives type 1, while kinds 0, 2 and -1 all
        // give type 0.
        this(kind != 1 ? 0 : 1, new ArrayList());
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions in both modes, so with stable ids enabled an id follows a position
        // rather than a particular item.
        switch (type) {
            default: {
                return (long)position;
            }
            case 0: {
                return (long)position;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int adapterType = type;
        int footerType = viewTypeFooter;
        int itemType = viewTypeItem;
        switch (adapterType) {
            default: {
                // XOR with true negates the footer check. Example: with 5 items and a footer,
                // positions 0 to 4 get type 1 and position 5 gets type 2.
                int viewType = this.isFooterPosition(position) ^ true ? itemType : footerType;
                return viewType;
            }
            case 0: {
                int viewType = this.isFooterPosition(position) ^ true ? itemType : footerType;
                return viewType;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            default: {
                // The footer holder returns before any item lookup, so the code below only indexes
                // positions inside items.
                if (holder instanceof LoaderViewHolder) {
                    ((LoaderViewHolder)holder).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                if (!(holder instanceof GifViewHolder)) return;
                GifViewHolder gifHolder = (GifViewHolder)holder;
                TenorGifData data = (TenorGifData)items.get(gifHolder.getBindingAdapterPosition());
                // The code reads the value at index 1 as the height and the value at index 0 as
                // the width. Example: dims [220, 110] give a ratio of 110 / 220 = 0.5.
                int height = ((Number)data.getMediaFormats().getTinygif().getDims().get(1)).intValue();
                int width = ((Number)data.getMediaFormats().getTinygif().getDims().get(0)).intValue();
                double ratio = (double)height / (double)width;
                gifHolder.gifImage.setAspectRatio(ratio);
                // Glide is given the application context, so the request is tied to the
                // application rather than to an activity's lifecycle.
                com.bumptech.glide.Glide.with(AppDependencies.getContext().getApplicationContext()).asGif().load(data.getMediaFormats().getTinygif().getUrl()).into(gifHolder.gifImage);
                // The click handler carries this adapter and the bound GIF item; Anko's onClick
                // runs it as a coroutine when the row layout is tapped.
                ActionContinuation provider = new ActionContinuation(this, data, null, 0xA);
                ListenersWithCoroutinesKt.onClick(gifHolder.layout, provider);
                return;
            }
            case 0: {
                if (holder instanceof FooterViewHolder) {
                    ((FooterViewHolder)holder).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                if (!(holder instanceof MessageViewHolder)) return;
                MessageViewHolder messageHolder = (MessageViewHolder)holder;
                // Limits the sender text to 60% of the screen width. Example: on a 1080-pixel-wide
                // display the limit is 648 pixels.
                int maxWidth = (int)((double)AppDependencies.getContext().getResources().getDisplayMetrics().widthPixels * 0.6);
                messageHolder.sender.setMaxWidth(maxWidth);
                Message message = (Message)items.get(messageHolder.getBindingAdapterPosition());
                messageHolder.sender.setText(message.getName());
                // The Calendar only bridges the Date to an Instant for java.time and back to a
                // Date for DateFormat.
                Date createdAt = message.getCreatedAt();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(createdAt);
                String date;
                // java.time is available from API level 26; older devices use the DateFormat
                // branch below.
                if (Build.VERSION.SDK_INT >= 0x1A) {
                    // Converts to the system default zone and uses localized SHORT styles for both
                    // the date and the time.
                    date = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT));
                } else {
                    // Style 3 is DateFormat.SHORT for the date and the time, as in the java.time
                    // branch.
                    date = DateFormat.getDateTimeInstance(3, 3).format(calendar.getTime());
                }
                messageHolder.date.setText(date);
                String content = message.getContent();
                messageHolder.content.setText(content);
                // The same click wiring as the GIF branch, carrying the bound Message instead.
                ActionContinuation provider = new ActionContinuation(this, message, null, 0x7);
                ListenersWithCoroutinesKt.onClick(messageHolder.layout, provider);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            default: {
                // The footer adds one row. Example: 10 items with the footer shown give a count of
                // 11.
                return this.hasFooter ? this.items.size() + 1 : this.items.size();
            }
            case 0: {
                return this.hasFooter ? this.items.size() + 1 : this.items.size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int adapterType = type;
        int footerType = viewTypeFooter;
        int itemType = viewTypeItem;
        switch (adapterType) {
            default: {
                // Only 1 and 2 can come from getItemViewType; any other view type throws.
                if (viewType == itemType) {
                    // Inflated with attachToRoot false, because RecyclerView attaches the row
                    // itself.
                    View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_tenor_gif, recyclerView, false);
                    return new GifViewHolder(view);
                }
                if (viewType != footerType) throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.footer_loader, recyclerView, false);
                return new LoaderViewHolder(view);
            }
            case 0: {
                if (viewType == itemType) {
                    View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_message, recyclerView, false);
                    return new MessageViewHolder(view);
                }
                if (viewType != footerType) throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.footer_loader, recyclerView, false);
                return new FooterViewHolder(view);
            }
        }
    }

    /**
     * Every position at or beyond the item count is a footer position. With an empty list,
     * position 0 is a footer position, but updateFooter keeps the footer hidden in that case.
     */
    public final boolean isFooterPosition(int position) {
        boolean footer = true;
        switch (type) {
            default: {
                if (position < this.items.size()) return false;
                return footer;
            }
            case 0: {
                if (position < this.items.size()) return false;
                return footer;
            }
        }
    }

    /**
     * addAll copies the elements into items, so later changes to the passed list do not reach the
     * adapter. The notify is posted rather than called directly because RecyclerView rejects
     * change notifications made while it is computing a layout or scrolling.
     */
    public final void setItems(List list, RecyclerView recyclerView) {
        switch (type) {
            default: {
                this.items.clear();
                this.items.addAll(list);
                recyclerView.post(new DeferredNotifier(this, 1));
                return;
            }
            case 0: {
                this.items.clear();
                this.items.addAll(list);
                recyclerView.post(new DeferredNotifier(this, 1));
                return;
            }
        }
    }

    public final void updateFooter(RecyclerView recyclerView, boolean show) {
        // The footer shows only when there is at least one item and show is true. Example: with 0
        // items and show true, hasFooter becomes false.
        boolean footer = this.items.size() > 0 && show;
        this.hasFooter = footer;
        // With a null RecyclerView the flag still changes, but no refresh is scheduled.
        if (recyclerView != null) {
            recyclerView.post(new DeferredNotifier(this, 0));
        }
    }

    public MessageAdapter(int kind, List list) {
        this.type = kind;
        this.items = list;
        this.viewTypeItem = 1;
        this.viewTypeFooter = 0x2;
        // Called in the constructor, before any observer is registered; RecyclerView throws if
        // stable ids are switched on after the adapter is observed.
        this.setHasStableIds(true);
    }
}
