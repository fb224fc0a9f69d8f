/*
 * Holds the single menu button of a chart menu row, looked up once when the row is created.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nl.lornevio.pollie.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChartMenuViewHolder extends RecyclerView.ViewHolder {
    /*
        The menu button in the menu adapter.
    */
    public final MaterialButton menuButton;

    public ChartMenuViewHolder(View view) {
        super(view);
        // A layout without menuButton makes the null check throw here.
        View findViewById = view.findViewById(R.id.menuButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.menuButton)");
        this.menuButton = (MaterialButton) findViewById;
    }
}
