package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.t1_2;

import nl.lornevio.pollie.R;

public final class FooterViewHolder extends t1_2 {

    public final ProgressBar progressBar;

    public FooterViewHolder(View view) {
        super(view);
        // The layout must contain a progressBar of type ProgressBar, or the cast fails here.
        view = view.findViewById(R.Ids.progressBar);
        progressBar = (ProgressBar)view;
    }
}
