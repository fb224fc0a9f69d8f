/*
 * Holds the progress bar of the loading footer row that MessageAdapter creates in message mode
 * (type 0); binding this holder only makes the bar visible.
 */
package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public final ProgressBar progressBar;

    public FooterViewHolder(View view) {
        super(view);
        view = view.findViewById(R.id.progressBar);
        progressBar = (ProgressBar)view;
    }
}
