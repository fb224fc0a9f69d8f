package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import nl.lornevio.pollie.R;

/**
 * Footer row of the pattern list, holding the loading progress bar.
 */
public final class FooterViewHolder2 extends RecyclerView.ViewHolder {
    /*
        The progress bar that gets shown while the data is loading.
    */
    public final ProgressBar progressBar;

    public FooterViewHolder2(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.progressBar);
        ae.h_2.f("itemView.findViewById(R.id.progressBar)", findViewById);
        this.progressBar = (ProgressBar) findViewById;
    }
}
