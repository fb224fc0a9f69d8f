/*
 * Holds the progress bar of the footer row that MessageAdapter uses in GIF mode (any type other
 * than 0); binding this holder only makes the bar visible.
 */
package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;

public final class LoaderViewHolder extends RecyclerView.ViewHolder {

    public final ProgressBar progressBar;

    public LoaderViewHolder(View view) {
        super(view);
        view = view.findViewById(R.id.progressBar);
        progressBar = (ProgressBar)view;
    }
}
