package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.t1_2;

import nl.lornevio.pollie.R;

/**
 * Footer row of the pattern list, holding the loading progress bar.
 */
public final class FooterViewHolder2 extends t1_2 {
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
