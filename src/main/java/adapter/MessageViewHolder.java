package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t1_2;

import nl.lornevio.pollie.R;

public final class MessageViewHolder extends t1_2 {

    public final TextView sender;

    public final TextView date;

    public final TextView content;

    public final ConstraintLayout layout;

    /**
     * Child views are found and cast once. A view of the wrong type fails here rather than at bind
     * time.
     */
    public MessageViewHolder(View view) {
        super(view);
        View child = view.findViewById(R.Ids.sender);
        this.sender = (TextView)child;
        child = view.findViewById(R.Ids.date);
        this.date = (TextView)child;
        child = view.findViewById(R.Ids.content);
        this.content = (TextView)child;
        child = view.findViewById(R.Ids.layout);
        layout = (ConstraintLayout)child;
    }
}
