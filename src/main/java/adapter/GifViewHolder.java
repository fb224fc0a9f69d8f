/*
 * Holds the views of one GIF row in MessageAdapter's GIF mode (any type other than 0). At bind,
 * gifImage gets the aspect ratio and the loaded GIF, and layout gets the click handler; both views
 * are looked up by id once in the constructor.
 */
package adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.unsplash.pickerandroid.photopicker.presentation.AspectRatioImageView;

import nl.lornevio.pollie.R;

public final class GifViewHolder extends RecyclerView.ViewHolder {

    public final AspectRatioImageView gifImage;

    public final ConstraintLayout layout;

    public GifViewHolder(View view) {
        super(view);
        View child = view.findViewById(R.id.item_gif);
        gifImage = (AspectRatioImageView)child;
        child = view.findViewById(R.id.layout);
        layout = (ConstraintLayout)child;
    }
}
