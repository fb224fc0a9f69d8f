/*
 * Shows one colored menu button per line chart data set, titled with that set's answer title, and
 * reports which position was clicked. Each bind colors the button by position, makes it checkable
 * only when the data set is enabled, and attaches a click action that passes the position to
 * onItemClick.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsChartActivity;
import nl.lornevio.pollie.data.LineChartDataHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

public final class ChartMenuAdapter extends RecyclerView.Adapter {
    /*
        The data this adapter needs to show the menu items.
    */
    public final List<LineChartDataHolder> lineChartDataHolders;
    /*
        The colors that need to apply to the buttons.
    */
    public final List<Integer> colors;
    /*
        The inflater.
    */
    public final LayoutInflater inflater;
    /*
        Is called when an item is clicked.
    */
    public kotlin.jvm.functions.Function1 onItemClick;

    public ChartMenuAdapter(List<LineChartDataHolder> lineChartDataHolders, List<Integer> colors, PollsDetailsChartActivity context) {
        Intrinsics.checkNotNullParameter(lineChartDataHolders, "lineChartDataHolders");
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.lineChartDataHolders = lineChartDataHolders;
        this.colors = colors;
        // Rows are inflated with the activity's inflater, so they get the activity's theme.
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    @Override
    public final int getItemCount() {
        return this.lineChartDataHolders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChartMenuViewHolder viewHolder2 = (ChartMenuViewHolder) viewHolder;
        LineChartDataHolder lineChartDataHolder = this.lineChartDataHolders.get(position);
        String title = lineChartDataHolder.getAnswer().getTitle();
        viewHolder2.menuButton.setText(title);
        MaterialButton materialButton = viewHolder2.menuButton;
        List<Integer> list = this.colors;
        // Colors repeat when there are more buttons than colors: with 5 colors, position 7 gets
        // colors[2]. An empty colors list makes this modulo throw.
        materialButton.setBackgroundColor(list.get(position % list.size()).intValue());
        // A disabled data set gives a button that cannot be checked.
        viewHolder2.menuButton.setCheckable(lineChartDataHolder.getEnabled());
        /*
            Set a click listener on the menu item.
        */
        ListenersWithCoroutinesKt.onClick(viewHolder2.menuButton, new ChartMenuItemClick(this, position, null, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, so the RecyclerView adds the row itself.
        View itemView = this.inflater.inflate(R.layout.item_chart_menu, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou\u2026hart_menu, parent, false)");
        return new ChartMenuViewHolder(itemView);
    }
}
