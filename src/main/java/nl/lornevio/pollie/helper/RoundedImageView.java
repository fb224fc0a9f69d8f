/*
 * An ImageView that clips its drawing to a rounded rectangle the size of the view, then lets the
 * base class draw the image inside that clip.
 */
package nl.lornevio.pollie.helper;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends ImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These checks throw if either argument is null, so the view can only be built with a
        // non-null context and attribute set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Clip the drawing area to a rounded rectangle
        Path path = new Path();
        // The rectangle is rebuilt from the current width and height on each draw, so the clip
        // follows any resize.
        RectF rect = new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
        // The radius is in canvas pixels and is not scaled for screen density.
        float radius = (float) 6;
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
