/*
 * Shows a line chart of time-series values for the poll held in App.currentPoll, with day, week
 * and month views. onCreate inflates the binding, hides the chart behind an opaque overlay,
 * configures the axes and then calls loadData. loadData requests the series on an IO thread and
 * hands the result and any error to consumers that run on the main thread. showChart swaps in one
 * period's LineData and date list, labels the x axis, limits and scrolls the visible window, and
 * writes the date range through updateDateLabel. Tapping a point adds a one-point highlight set,
 * which clearDataSet removes before each period switch or new selection.
 */
package nl.lornevio.pollie.activities;

import io.reactivex.schedulers.Schedulers;
import android.view.View;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollsChartLambda;
import app.callbacks.PollsCheckedListener;
import app.callbacks.TimeSeriesClientProvider;
import app.ui.PollMarkerView;

import adapter.ChartMenuAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.view.MotionEvent;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.TimeSeriesApiClient;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsChartBinding;
import nl.lornevio.pollie.helper.App;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.base.SynchronizedLazyImpl;

import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered with the chart as its own gesture listener and value-selected listener. Drags refresh
 * the date label, and taps add or remove the highlight set.
 */
public final class PollsDetailsChartActivity
        extends AppCompatActivity
        implements OnChartGestureListener, Serializable, OnChartValueSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate. Every later access checks it and throws Kotlin's
     * uninitialized-property exception if it is still null, so all methods other than the
     * constructor must run after onCreate.
     */
    public ActivityPollsDetailsChartBinding binding;
    /**
     * The one-point set that onValueSelected adds to the chart data. clearDataSet removes it from
     * the data but leaves this field as it is; only onNothingSelected sets it back to null.
     */
    public LineDataSet highlightedDataSet;
    /**
     * loading is set true by loadData, and the refresh menu item does nothing while it is true.
     */
    public boolean loading, pending;
    /**
     * The x axis maximum read right after setData in showChart. It is used as the last index into
     * dates, so data with x values 0 to 23 gives 23.
     */
    public float xAxisMax;
    /**
     * Copied from App.currentPoll in onCreate. Its id is the key that loadData sends with the
     * time-series request.
     */
    public Poll selectedPoll;
    /**
     * The palette from the colors array resource. It stays empty if that array has no entries.
     */
    public List<Integer> colors;
    /**
     * dates is whichever of the three period lists showChart last selected. updateDateLabel and
     * the marker both index into it by chart x value.
     */
    public List<Date> dates, dayDates, weekDates, monthDates;
    /**
     * Each period keeps its own LineData object, so switching views only swaps which object the
     * chart holds.
     */
    public LineData dayData, weekData, monthData;
    public FrameLayout progressOverlay;
    public ChartMenuAdapter menuAdapter;
    /**
     * Picks the label format in updateDateLabel. Only "day", "week" and "month" write a label; any
     * other value leaves the label unchanged.
     */
    public String period;
    public ArrayList lineChartDataHolders;
    /**
     * Kotlin's synchronized lazy: the provider runs once, under a lock, on the first getValue, and
     * later calls return the same client.
     */
    public final SynchronizedLazyImpl timeSeriesApi;

    /**
     * The Kotlin empty lists are read-only, so these fields are replaced with new lists, never
     * appended to.
     */
    public PollsDetailsChartActivity() {
        this.colors = CollectionsKt.emptyList();
        this.dates = CollectionsKt.emptyList();
        this.dayDates = CollectionsKt.emptyList();
        this.weekDates = CollectionsKt.emptyList();
        this.monthDates = CollectionsKt.emptyList();
        this.dayData = new LineData();
        this.weekData = new LineData();
        this.monthData = new LineData();
        this.period = "day";
        this.lineChartDataHolders = new ArrayList<>();
        // The time series client is created lazily on first use.
        this.timeSeriesApi = new SynchronizedLazyImpl(
                TimeSeriesClientProvider.INSTANCE
        );
    }

    /**
     * Detaches the highlight set from whatever data the chart currently holds. It does nothing if
     * no highlight exists or the chart has no data, for example after showChart or refresh set the
     * data to null.
     */
    public final void clearDataSet() {
        LineDataSet dataSet = this.highlightedDataSet;
        if (dataSet != null) {
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                // Kotlin's lateinit check. This call always throws, so the throw null after it is
                // never reached. The same pattern guards every binding and overlay read below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.chartView.getData() != null) {
                ActivityPollsDetailsChartBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.chartView.getData().removeDataSet(dataSet);
            }
        }
    }

    /**
     * Day view: hourly axis labels such as "9 AM", and a window of 24 entries.
     */
    public final void showDayChart() {
        showChart("day", this.dayDates, new SimpleDateFormat("h a", Locale.getDefault()), this.dayData, 24.0f, new SimpleDateFormat("MMM d, h a", Locale.getDefault()));
    }

    /**
     * Month view: labels of weekday and day number, and a window of 30 entries.
     */
    public final void showMonthChart() {
        showChart("month", this.monthDates, new SimpleDateFormat("E d", Locale.getDefault()), this.monthData, 30.0f, new SimpleDateFormat("E MMM d", Locale.getDefault()));
    }

    /**
     * Shows one period. The first format labels x-axis entries, the second is used by the marker;
     * visibleRange is the number of entries visible at once (24, 7 or 30).
     */
    public final void showChart(String shownPeriod, List<Date> periodDates, SimpleDateFormat axisFormat, LineData data, float visibleRange, SimpleDateFormat markerFormat) {
        // The highlight set lives inside the outgoing period's LineData object. Without this call
        // it would still be drawn when that period is shown again.
        clearDataSet();
        ActivityPollsDetailsChartBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The false argument clears the highlight without calling the listener, so
        // onNothingSelected does not run here.
        binding.chartView.highlightValue(null, false);
        this.period = shownPeriod;
        this.dates = periodDates;
        // Builds one label per date, in order, so IndexAxisValueFormatter maps x value i to
        // labels[i]. For dates at nine and ten o'clock, the day format gives "9 AM" and "10 AM" at
        // x 0 and 1.
        ArrayList labels = new ArrayList(periodDates.size());
        Iterator<Date> dateIterator = periodDates.iterator();
        while (dateIterator.hasNext()) {
            labels.add(axisFormat.format(dateIterator.next()));
        }
        ActivityPollsDetailsChartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.chartView.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        ActivityPollsDetailsChartBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The data must be set before the axis maximum is read below, because that maximum is
        // computed from the data.
        binding3.chartView.setData(data);
        ActivityPollsDetailsChartBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.xAxisMax = binding4.chartView.getXAxis().getAxisMaximum();
        ActivityPollsDetailsChartBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.chartView.getAxisLeft().getClass();
        ActivityPollsDetailsChartBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A period whose highest value is 0, or that has at most one date, shows the no-data text
        // instead of a line. xAxisMax has already been read from the data at this point.
        if (binding6.chartView.getData().getYMax() == 0.0f || periodDates.size() <= 1) {
            ActivityPollsDetailsChartBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.chartView.setData(null);
        }
        ActivityPollsDetailsChartBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Recomputes the chart from its current data, then redraws it.
        binding8.chartView.notifyDataSetChanged();
        ActivityPollsDetailsChartBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.chartView.invalidate();
        ActivityPollsDetailsChartBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reset the viewport's zoom and translation.
        binding10.chartView.fitScreen();
        // The window can't be wider than the data. A month view with xAxisMax 9 shrinks the range
        // from 30 to 9, so start below becomes 0 and the view starts at the first date.
        if (visibleRange > this.xAxisMax) {
            visibleRange = this.xAxisMax;
        }
        ActivityPollsDetailsChartBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scale the x axis so that at most visibleRange entries are visible at once.
        binding11.chartView.setVisibleXRangeMaximum(visibleRange);
        // With no dates there is nothing to index, so the window position and the date label are
        // left alone.
        if (!this.dates.isEmpty()) {
            float start = this.xAxisMax - visibleRange;
            // A positive start means the data is wider than the window. The view then scrolls to
            // its right end, so the newest entries are visible first.
            if (start > 0.0f) {
                ActivityPollsDetailsChartBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.chartView.moveViewToX(start);
                // Chart x values are treated as indexes into dates, so this assumes xAxisMax is at
                // most dates.size() - 1. The float start is truncated: with xAxisMax 20 and a range
                // of 7, start is 13 and the label runs from dates[13] to dates[20].
                updateDateLabel(this.dates.get((int) start), this.dates.get((int) this.xAxisMax));
            } else {
                // Here the range was clamped to xAxisMax, so start is 0. A week with xAxisMax 5
                // gets a range of 5, and the label runs from dates[0] to dates[5].
                ActivityPollsDetailsChartBinding binding13 = this.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding13.chartView.moveViewToX(0.0f);
                updateDateLabel(this.dates.get(0), this.dates.get((int) this.xAxisMax));
            }
        }
        // A new marker is built on each call and replaces the previous one, so it always carries
        // the current period's dates and marker format.
        PollMarkerView pollMarkerView = new PollMarkerView(this);
        ActivityPollsDetailsChartBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pollMarkerView.setChartView(binding14.chartView);
        pollMarkerView.setXValues(this.dates);
        pollMarkerView.setDateFormat(markerFormat);
        ActivityPollsDetailsChartBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.chartView.setMarker(pollMarkerView);
    }

    /**
     * Week view: labels of weekday and day number, and a window of 7 entries.
     */
    public final void showWeekChart() {
        showChart("week", this.weekDates, new SimpleDateFormat("E d", Locale.getDefault()), this.weekData, 7.0f, new SimpleDateFormat("E MMM d", Locale.getDefault()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are inflated first, because every later step reads them through the binding.
        ActivityPollsDetailsChartBinding inflated = ActivityPollsDetailsChartBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        ActivityPollsDetailsChartBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress overlay comes from the included layout. loadData and the visibility setup
        // both use it.
        FrameLayout progressOverlay = binding.progressOverlayInclude.progressOverlay;
        Intrinsics.checkNotNullExpressionValue(progressOverlay, "binding.progressOverlayInclude.progressOverlay");
        this.progressOverlay = progressOverlay;
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FirebaseAnalytics.getInstance(this);
        // Read once. A poll set on App after this point is not picked up by this activity.
        Poll currentPoll = App.currentPoll;
        this.selectedPoll = currentPoll;
        // finish() does not return from onCreate, so without a poll the setup stops here.
        if (currentPoll == null) {
            this.finish();
            return;
        }
        // Three cases build the palette. Zero entries give an empty list, one entry a
        // single-element list, and more entries a boxed copy in the same order; for example, three
        // ints become three Integers.
        int[] colorArray = this.getResources().getIntArray(R.array.colors);
        Intrinsics.checkNotNullExpressionValue(colorArray, "resources.getIntArray(R.array.colors)");
        int length = colorArray.length;
        List<Integer> colorList;
        if (length != 0) {
            if (length != 1) {
                ArrayList boxedColors = new ArrayList(colorArray.length);
                colorList = boxedColors;
                for (int n : colorArray) {
                    boxedColors.add(Integer.valueOf(n));
                }
            } else {
                colorList = CollectionsKt.listOf(colorArray[0]);
            }
        } else {
            colorList = CollectionsKt.emptyList();
        }
        this.colors = colorList;
        FrameLayout overlay = this.progressOverlay;
        if (overlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
            throw null;
        }
        // The overlay is made fully opaque white, and the chart is made invisible, so nothing shows
        // before data arrives.
        overlay.setAlpha(1.0f);
        FrameLayout overlay2 = this.progressOverlay;
        if (overlay2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
            throw null;
        }
        overlay2.setBackgroundColor(Color.WHITE);
        ActivityPollsDetailsChartBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE, not GONE, so the chart keeps its layout size while hidden.
        binding2.chartView.setVisibility(View.INVISIBLE);
        ActivityPollsDetailsChartBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        XAxis xAxis = binding3.chartView.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(getColor(R.color.colorAxis));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // An explicit minimum turns off the library's automatic minimum, so the x range begins
        // just below index 0.
        xAxis.setAxisMinimum(-0.0001f);
        // The value axis goes on the start side of the layout direction; the other one is hidden.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            ActivityPollsDetailsChartBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            YAxis axisRight = binding4.chartView.getAxisRight();
            axisRight.setDrawAxisLine(false);
            axisRight.setDrawGridLines(true);
            axisRight.setAxisLineColor(getColor(R.color.colorAxis));
            axisRight.setGridColor(getColor(R.color.colorAxis));
            // INSIDE_CHART draws the value labels within the plot area instead of beside it.
            axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            // A y minimum just above 0 and a granularity of 1 keep value labels on whole steps
            // from near 0 upward.
            axisRight.setAxisMinimum(1.0E-4f);
            axisRight.setGranularity(1.0f);
            ActivityPollsDetailsChartBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.chartView.getAxisLeft().setEnabled(false);
        } else {
            ActivityPollsDetailsChartBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            YAxis axisLeft = binding6.chartView.getAxisLeft();
            axisLeft.setDrawAxisLine(false);
            axisLeft.setDrawGridLines(true);
            axisLeft.setAxisLineColor(getColor(R.color.colorAxis));
            axisLeft.setGridColor(getColor(R.color.colorAxis));
            axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            axisLeft.setAxisMinimum(1.0E-4f);
            axisLeft.setGranularity(1.0f);
            ActivityPollsDetailsChartBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.chartView.getAxisRight().setEnabled(false);
        }
        ActivityPollsDetailsChartBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.chartView.getLegend().setEnabled(false);
        ActivityPollsDetailsChartBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This text appears whenever the chart has null data, as in the empty-period case of
        // showChart and after a refresh.
        binding9.chartView.setNoDataText(this.getString(R.string.no_chart_data_text));
        ActivityPollsDetailsChartBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.chartView.setNoDataTextColor(this.getColor(R.color.primaryTextColor));
        ActivityPollsDetailsChartBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LineChart chart = binding11.chartView;
        // The info paint draws the no-data text. 16 dp is converted to pixels so the text keeps
        // the same size across screen densities.
        Paint infoPaint = chart.getPaint(LineChart.PAINT_INFO);
        if (infoPaint != null) {
            infoPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(16.0f));
        }
        ActivityPollsDetailsChartBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Double-tap zoom is off, so only the window set by setVisibleXRangeMaximum and pinch or
        // drag gestures change the view.
        binding12.chartView.setDoubleTapToZoomEnabled(false);
        ActivityPollsDetailsChartBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.chartView.getDescription().setEnabled(false);
        ActivityPollsDetailsChartBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Horizontal drags reach onChartTranslate, and taps on points reach onValueSelected or
        // onNothingSelected.
        binding14.chartView.setOnChartGestureListener(this);
        ActivityPollsDetailsChartBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.chartView.setOnChartValueSelectedListener(this);
        ActivityPollsDetailsChartBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.chartView.setExtraTopOffset(0.0f);
        ActivityPollsDetailsChartBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.chartView.setDrawMarkers(false);
        ActivityPollsDetailsChartBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.chartView.setExtraBottomOffset(4.0f);
        // Called after the chart is configured. The subscription's consumers run later, on the
        // main thread, after onCreate has returned.
        this.loadData();
        ActivityPollsDetailsChartBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButtonToggleGroup filterButtons = binding19.filterButtons;
        // Check changes on the period toggle group go to a PollsCheckedListener built with this
        // activity.
        filterButtons.addOnButtonCheckedListener(new PollsCheckedListener(this, 0));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Leaves the activity when the up arrow in the action bar is pressed.
        this.finish();
        return false;
    }

    /**
     * Shows the overlay, marks the activity as loading and starts the request. It needs
     * selectedPoll to be non-null; onCreate finishes early when there is no poll.
     */
    public final void loadData() {
        FrameLayout progressOverlay = this.progressOverlay;
        if (progressOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
            throw null;
        }
        // Shows the progress overlay over the chart while the request runs.
        com.bumptech.glide.e_2.showProgressOverlay(progressOverlay);
        this.loading = true;
        // The first call creates the client through the lazy provider; later calls reuse it.
        TimeSeriesApiClient timeSeriesApiClient = (TimeSeriesApiClient) this.timeSeriesApi.getValue();
        Poll poll = this.selectedPoll;
        String pollId = poll != null ? poll.getId() : null;
        // Throws NullPointerException if the poll or its id is null.
        Intrinsics.checkNotNull(pollId);
        // subscribeOn runs the request on an IO thread, and observeOn delivers the result on the
        // main thread so the handlers can touch views. ConsumerSingleObserver passes a success to
        // its first consumer and an error to its second.
        timeSeriesApiClient.getTimeSeries(pollId).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(
                new ActivityEventConsumer(12, new PollsChartLambda(this, 0)),
                new ActivityEventConsumer(13, new PollsChartLambda(this, 1)))
        );
    }

    /**
     * Writes the date range into dateLabel. A null bound is taken from the chart's visible x
     * range, clamped to the dates list, and the text format depends on period.
     */
    public final void updateDateLabel(Date start, Date end) {
        if (this.dates.isEmpty()) {
            return;
        }
        // Without explicit bounds, fall back to the visible range of the chart.
        if (start == null) {
            Collection collection = this.dates;
            Intrinsics.checkNotNullParameter(collection, "<this>");
            // Valid indexes run from 0 to size-1. A visible x outside them falls back to the first
            // or last date. With 24 hourly dates, a highest visible x of 24.6 truncates to 24,
            // which is out of range, so the last date is used.
            kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(0, collection.size() - 1);
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object first;
            // The float is truncated toward zero, so a lowest visible x of 13.4 picks dates[13],
            // and the axis edge at -0.0001 picks index 0.
            if (intRange.contains((int) binding.chartView.getLowestVisibleX())) {
                List<Date> dates = this.dates;
                ActivityPollsDetailsChartBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                first = dates.get((int) binding2.chartView.getLowestVisibleX());
            } else {
                first = CollectionsKt.first(this.dates);
            }
            start = (Date) first;
        }
        if (end == null) {
            Collection collection2 = this.dates;
            Intrinsics.checkNotNullParameter(collection2, "<this>");
            kotlin.ranges.IntRange intRange2 = new kotlin.ranges.IntRange(0, collection2.size() - 1);
            ActivityPollsDetailsChartBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object last;
            if (intRange2.contains((int) binding3.chartView.getHighestVisibleX())) {
                List<Date> dates2 = this.dates;
                ActivityPollsDetailsChartBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                last = dates2.get((int) binding4.chartView.getHighestVisibleX());
            } else {
                last = CollectionsKt.last(this.dates);
            }
            end = (Date) last;
        }
        StringBuilder sb;
        TextView dateLabel;
        // The switch on a String compares with equals, so only these exact period values match.
        switch (this.period) {
            case "month": {
                DateFormat mediumFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
                DateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
                // Compares only the month field of each date. When both match, the label shows
                // just the start's full month name and year; otherwise it shows two medium-style
                // dates joined by " - ".
                if (start.getMonth() == end.getMonth()) {
                    String startText = monthFormat.format(start);
                    ActivityPollsDetailsChartBinding monthBinding = this.binding;
                    if (monthBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    monthBinding.dateLabel.setText(startText);
                    return;
                }
                String startText = mediumFormat.format(start);
                String endText = mediumFormat.format(end);
                ActivityPollsDetailsChartBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateLabel = binding.dateLabel;
                sb = new StringBuilder();
                dateLabel.setText(sb.append(startText).append(" - ").append(endText).toString());
                break;
            }
            case "week": {
                DateFormat mediumFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
                String startText = mediumFormat.format(start);
                String endText = mediumFormat.format(end);
                // When both dates format to the same text, as for a day window inside one calendar
                // day, only one date is shown.
                if (Intrinsics.areEqual(startText, endText)) {
                    ActivityPollsDetailsChartBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.dateLabel.setText(startText);
                    return;
                }
                ActivityPollsDetailsChartBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateLabel = binding.dateLabel;
                sb = new StringBuilder();
                dateLabel.setText(sb.append(startText).append(" - ").append(endText).toString());
                break;
            }
            case "day": {
                DateFormat mediumFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
                String startText = mediumFormat.format(start);
                String endText = mediumFormat.format(end);
                // Same rule as for the week: identical medium-format text gives a single date,
                // otherwise a range.
                if (Intrinsics.areEqual(startText, endText)) {
                    ActivityPollsDetailsChartBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.dateLabel.setText(startText);
                    return;
                }
                ActivityPollsDetailsChartBinding rangeBinding = this.binding;
                if (rangeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateLabel = rangeBinding.dateLabel;
                sb = new StringBuilder();
                dateLabel.setText(sb.append(startText).append(" - ").append(endText).toString());
                break;
            }
            // Any other period leaves the current label text as it is.
            default:
                return;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true makes the inflated menu visible.
        this.getMenuInflater().inflate(R.menu.menu_details_chart, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Refresh is ignored while loading is true, so a second request cannot start while one is
        // already running.
        if (menuItem.getItemId() == R.id.actionRefresh) {
            if (this.loading) {
                return true;
            }
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Drops the current data and hides the chart before reloading, so the old values are
            // not shown under the overlay.
            binding.chartView.setData(null);
            ActivityPollsDetailsChartBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.chartView.setVisibility(View.INVISIBLE);
            loadData();
            ActivityPollsDetailsChartBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Recomputes and redraws the chart, which now has null data.
            binding3.chartView.notifyDataSetChanged();
            ActivityPollsDetailsChartBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.chartView.invalidate();
            return true;
        }
        // Items other than refresh go to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    /** Dragging the chart sideways moves the date label with the visible range. */
    @Override
    public final void onChartTranslate(MotionEvent event, float dX, float dY) {
        // Null bounds make updateDateLabel read the lowest and highest visible x from the chart.
        updateDateLabel(null, null);
    }

    /**
     * The tapped point is drawn again as its own one-point data set with a circle, which replaces
     * any earlier one.
     */
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        // Removes the earlier highlight set from the current data before the new one is added.
        clearDataSet();
        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(entry);
        // The set has a null label; the legend is disabled in onCreate, so the label is never
        // shown.
        LineDataSet highlighted = new LineDataSet(entries, null);
        highlighted.setColor(getColor(R.color.colorAxis));
        // Disabling highlighting on this set means taps on the added point do not start another
        // highlight of it. setDrawValues(false) hides the value text next to it.
        highlighted.setHighlightEnabled(false);
        highlighted.setDrawValues(false);
        this.highlightedDataSet = highlighted;
        // The set is added to the period's own LineData object, so it stays there until
        // clearDataSet removes it.
        binding.chartView.getData().addDataSet(highlighted);
        binding.chartView.invalidate();
    }

    @Override
    public final void onNothingSelected() {
        // Removes the highlight from the data and drops the reference, so a later clearDataSet has
        // nothing to remove.
        clearDataSet();
        this.highlightedDataSet = null;
        // Redraws the chart without the removed highlight set.
        binding.chartView.invalidate();
    }
}
