/*
 * Chart marker view inflated from custom_marker that holds two text views found by id, a list of
 * x-axis dates and a date pattern, all reachable through getters and setters. The text views are
 * looked up once in the constructor, right after the superclass has inflated the layout. getOffset
 * places the marker centred over the touched point and raised above it.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.MarkerView;
import kotlin.collections.CollectionsKt;
import com.github.mikephil.charting.utils.MPPointF;
import nl.lornevio.pollie.R;
import kotlin.jvm.internal.Intrinsics;

public final class PollMarkerView extends MarkerView {
    public List xValues;
    /**
     * The pattern gives an abbreviated month, the day of month, a 12-hour hour and an AM/PM
     * marker, in the locale that is current when the view is created.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, h a", Locale.getDefault());
    public TextView date;
    public TextView numberOfVotes;

    public PollMarkerView(Context context) {
        super(context, R.layout.custom_marker);
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts as an empty list so reads before setXValues see no dates instead of null.
        this.xValues = CollectionsKt.emptyList();
        // The layout is already inflated by super, and checkNotNullExpressionValue throws if
        // either id is missing from it.
        View dateView = findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(R.id.date)");
        this.date = (TextView) dateView;
        View numberOfVotesView = findViewById(R.id.numberOfVotes);
        Intrinsics.checkNotNullExpressionValue(numberOfVotesView, "findViewById(R.id.numberOfVotes)");
        this.numberOfVotes = (TextView) numberOfVotesView;
    }

    public final TextView getDate() {
        return this.date;
    }

    public final SimpleDateFormat getDateFormat() {
        return this.dateFormat;
    }

    public final TextView getNumberOfVotes() {
        return this.numberOfVotes;
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and lifts it a further 70 above centre; for
        // example, a 200 by 100 marker gets the offset (-100, -120).
        return new MPPointF(-(getWidth() / 2.0f), (-(getHeight() / 2.0f)) - 70);
    }

    public final List<Date> getXValues() {
        return this.xValues;
    }

    public final void setDate(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.date = textView;
    }

    public final void setDateFormat(SimpleDateFormat simpleDateFormat) {
        Intrinsics.checkNotNullParameter(simpleDateFormat, "<set-?>");
        this.dateFormat = simpleDateFormat;
    }

    public final void setNumberOfVotes(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.numberOfVotes = textView;
    }

    public final void setXValues(List<? extends Date> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.xValues = list;
    }
}
