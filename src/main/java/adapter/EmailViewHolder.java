/*
 * Holds the title text and row layout of a list row; AttributeAdapter uses it for both pattern and
 * value rows.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;
import kotlin.jvm.internal.Intrinsics;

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
        // Both views are looked up once here. A layout missing either id throws at construction
        // rather than at bind time.
        View findViewById = view.findViewById(R.id.emailListTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.emailListTitle)");
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.layout)");
        this.rowLayout = (LinearLayout) findViewById2;
    }
}
