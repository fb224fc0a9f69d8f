package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;

/**
 * Row of the pattern list: the title text, and the row layout whose activated state shows
 * selection.
 */
public final class EmailViewHolder extends RecyclerView.ViewHolder {
    /*
        The text inside the title.
    */
    public final TextView titleText;
    /*
        The complete row.
    */
    public final LinearLayout rowLayout;

    public EmailViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.emailListTitle);
        ae.h_2.f("itemView.findViewById(R.id.emailListTitle)", findViewById);
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.layout);
        ae.h_2.f("itemView.findViewById(R.id.layout)", findViewById2);
        this.rowLayout = (LinearLayout) findViewById2;
    }
}
