/*
 * Sets RecyclerView item offsets from four fixed sizes and mirrors left and right when the default
 * locale is right-to-left. Every item gets the top and bottom gaps and the side gap on its
 * trailing edge. Only adapter position 0 also gets the edge gap on its leading edge.
 */
package app.ui;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int edge;
    public final int side;
    public final int top;

    public SpacingItemDecoration(int top, int side, int bottom, int edge) {
        this.top = top;
        this.side = side;
        this.bottom = bottom;
        this.edge = edge;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // 1 when the default locale is right-to-left
        int parseInt = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 1 : 0;
        // For a view with no known adapter position, getChildAdapterPosition returns NO_POSITION
        // (-1), which never equals 0, so that view gets no edge gap.
        int position = recyclerView.getChildAdapterPosition(view);
        if (parseInt != 0) {
            if (position == 0) {
                rect.right = this.edge;
            }
            rect.top = this.top;
            rect.left = this.side;
        } else {
            if (position == 0) {
                rect.left = this.edge;
            }
            rect.top = this.top;
            rect.right = this.side;
        }
        rect.bottom = this.bottom;
    }
}
