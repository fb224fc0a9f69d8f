/*
 * Holds the views of one chat message row in MessageAdapter's message mode, each looked up by id
 * once in the constructor. At bind, sender, date and content get their text, sender's maximum
 * width is capped, and layout gets the click handler.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;

public final class MessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView sender;

    public final TextView date;

    public final TextView content;

    public final ConstraintLayout layout;

    public MessageViewHolder(View view) {
        super(view);
        View child = view.findViewById(R.id.sender);
        this.sender = (TextView)child;
        child = view.findViewById(R.id.date);
        this.date = (TextView)child;
        child = view.findViewById(R.id.content);
        this.content = (TextView)child;
        child = view.findViewById(R.id.layout);
        layout = (ConstraintLayout)child;
    }
}
