/*
 * Holds the footer row's ProgressBar. The bar is looked up once when the holder is built, so
 * binding needs no search of the view tree.
 */
package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Footer row of the pattern list, holding the loading progress bar.
 */
public final class PatternFooterViewHolder extends RecyclerView.ViewHolder {
    /*
        The progress bar that gets shown while the data is loading.
    */
    public final ProgressBar progressBar;

    public PatternFooterViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.progressBar);
        // Throws at construction when the inflated layout has no view with R.id.progressBar,
        // instead of failing later on a null bar.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.progressBar)");
        this.progressBar = (ProgressBar) findViewById;
    }
}
