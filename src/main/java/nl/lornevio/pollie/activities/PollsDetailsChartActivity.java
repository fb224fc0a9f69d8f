package nl.lornevio.pollie.activities;

import ae.h_2;

import android.graphics.Matrix;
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

/**
 * Shows a poll's time series as a line chart with day, week and month periods and a date label for
 * the visible range.
 */
public final class PollsDetailsChartActivity
        extends AppCompatActivity
        implements OnChartGestureListener, Serializable, OnChartValueSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityPollsDetailsChartBinding binding;
    public LineDataSet dataSet;
    public boolean loading, pending;
    public float xAxisMax;
    public Poll selectedPoll;
    public List<Integer> colors;
    public List<Date> dates, dayDates, weekDates, monthDates;
    public LineData dayData, weekData, monthData;
    public FrameLayout progressOverlay;
    public ChartMenuAdapter menuAdapter;
    public String period;
    public ArrayList selectedValues;
    public final SynchronizedLazyImpl clientLazy;

    public PollsDetailsChartActivity() {
        this.colors = CollectionsKt.emptyList();
        this.dates = CollectionsKt.emptyList();
        this.dayDates = CollectionsKt.emptyList();
        this.weekDates = CollectionsKt.emptyList();
        this.monthDates = CollectionsKt.emptyList();
        this.dayData = new LineData();
        this.weekData = new LineData();
        this.monthData = new LineData();
        // "day" matches one of the periods updateDateLabel knows; any other value leaves the date
        // label untouched.
        this.period = "day";
        this.selectedValues = new ArrayList<>();
        // The time series client is created lazily on first use.
        this.clientLazy = new SynchronizedLazyImpl(
                TimeSeriesClientProvider.INSTANCE
        );
    }

    public final void clearDataSet() {
        LineDataSet dataSet = this.dataSet;
        if (dataSet != null) {
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                h_2.x("binding");
                throw null;
            }
            if (binding.chartView.getData() != null) {
                ActivityPollsDetailsChartBinding binding2 = this.binding;
                if (binding2 == null) {
                    h_2.x("binding");
                    throw null;
                }
                binding2.chartView.getData().removeDataSet(dataSet);
            }
        }
    }

    public final void showDayChart() {
        showChart("day", this.dayDates, new SimpleDateFormat("h a", Locale.getDefault()), this.dayData, 24.0f, new SimpleDateFormat("MMM d, h a", Locale.getDefault()));
    }

    public final void showMonthChart() {
        showChart("month", this.monthDates, new SimpleDateFormat("E d", Locale.getDefault()), this.monthData, 30.0f, new SimpleDateFormat("E MMM d", Locale.getDefault()));
    }

    /**
     * Shows one period. The first format labels x-axis entries, the second is used by the marker;
     * f is the number of entries visible at once (24, 7 or 30).
     */
    public final void showChart(String string, List<Date> list, SimpleDateFormat simpleDateFormat, LineData data, float f, SimpleDateFormat simpleDateFormat2) {
        // Remove the separately tracked data set from whatever data is still attached before new
        // data replaces it. If either is missing, this does nothing.
        clearDataSet();
        ActivityPollsDetailsChartBinding binding = this.binding;
        if (binding == null) {
            h_2.x("binding");
            throw null;
        }
        binding.chartView.highlightValue(null, false);
        // period and dates must be set before updateDateLabel runs further down, because it reads
        // both fields instead of taking them as arguments.
        this.period = string;
        this.dates = list;
        ArrayList arrayList = new ArrayList(list.size());
        Iterator<Date> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(simpleDateFormat.format(it.next()));
        }
        ActivityPollsDetailsChartBinding binding2 = this.binding;
        if (binding2 == null) {
            h_2.x("binding");
            throw null;
        }
        binding2.chartView.getXAxis().setValueFormatter(new IndexAxisValueFormatter(arrayList));
        ActivityPollsDetailsChartBinding binding3 = this.binding;
        if (binding3 == null) {
            h_2.x("binding");
            throw null;
        }
        binding3.chartView.setData(data);
        ActivityPollsDetailsChartBinding binding4 = this.binding;
        if (binding4 == null) {
            h_2.x("binding");
            throw null;
        }
        // Read only after setData, so the axis maximum reflects the newly attached data rather
        // than the previous period's.
        this.xAxisMax = binding4.chartView.getXAxis().getAxisMaximum();
        ActivityPollsDetailsChartBinding binding5 = this.binding;
        if (binding5 == null) {
            h_2.x("binding");
            throw null;
        }
        binding5.chartView.getAxisLeft().getClass();
        ActivityPollsDetailsChartBinding binding6 = this.binding;
        if (binding6 == null) {
            h_2.x("binding");
            throw null;
        }
        // With zero or one date there is nothing to draw a line between, so the chart is left
        // without data and shows the no-data text set in onCreate.
        if (binding6.chartView.getData().getYMax() == 0.0f || list.size() <= 1) {
            ActivityPollsDetailsChartBinding binding7 = this.binding;
            if (binding7 == null) {
                h_2.x("binding");
                throw null;
            }
            binding7.chartView.setData(null);
        }
        ActivityPollsDetailsChartBinding binding8 = this.binding;
        if (binding8 == null) {
            h_2.x("binding");
            throw null;
        }
        binding8.chartView.notifyDataSetChanged();
        ActivityPollsDetailsChartBinding binding9 = this.binding;
        if (binding9 == null) {
            h_2.x("binding");
            throw null;
        }
        binding9.chartView.invalidate();
        ActivityPollsDetailsChartBinding binding10 = this.binding;
        if (binding10 == null) {
            h_2.x("binding");
            throw null;
        }
        // Reset the viewport's zoom and translation.
        binding10.chartView.fitScreen();
        // The window can't be wider than the data. A month view with xAxisMax 9 shrinks f from 30
        // to 9, so f10 below becomes 0 and the view starts at the first date.
        if (f > this.xAxisMax) {
            f = this.xAxisMax;
        }
        ActivityPollsDetailsChartBinding binding11 = this.binding;
        if (binding11 == null) {
            h_2.x("binding");
            throw null;
        }
        // Scale the x axis so that at most f entries are visible at once.
        binding11.chartView.setVisibleXRangeMaximum(f);
        // Scrolling and the date label both index into dates, so both are skipped when the period
        // has no dates.
        if (!this.dates.isEmpty()) {
            float f10 = this.xAxisMax - f;
            if (f10 > 0.0f) {
                ActivityPollsDetailsChartBinding binding12 = this.binding;
                if (binding12 == null) {
                    h_2.x("binding");
                    throw null;
                }
                binding12.chartView.moveViewToX(f10);
                // Chart x values are treated as indexes into dates, so this assumes xAxisMax is at
                // most dates.size() - 1. The float start is truncated: with xAxisMax 20 and f 7,
                // f10 is 13 and the label runs from dates[13] to dates[20].
                updateDateLabel(this.dates.get((int) f10), this.dates.get((int) this.xAxisMax));
            } else {
                ActivityPollsDetailsChartBinding binding13 = this.binding;
                if (binding13 == null) {
                    h_2.x("binding");
                    throw null;
                }
                binding13.chartView.moveViewToX(0.0f);
                updateDateLabel(this.dates.get(0), this.dates.get((int) this.xAxisMax));
            }
        }
        // A new marker is built on every period switch so its x values and date format match the
        // dates and period just shown.
        PollMarkerView pollMarkerView = new PollMarkerView(this);
        ActivityPollsDetailsChartBinding binding14 = this.binding;
        if (binding14 == null) {
            h_2.x("binding");
            throw null;
        }
        pollMarkerView.setChartView(binding14.chartView);
        pollMarkerView.setXValues(this.dates);
        pollMarkerView.setDateFormat(simpleDateFormat2);
        ActivityPollsDetailsChartBinding binding15 = this.binding;
        if (binding15 == null) {
            h_2.x("binding");
            throw null;
        }
        binding15.chartView.setMarker(pollMarkerView);
    }

    public final void showWeekChart() {
        showChart("week", this.weekDates, new SimpleDateFormat("E d", Locale.getDefault()), this.weekData, 7.0f, new SimpleDateFormat("E MMM d", Locale.getDefault()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPollsDetailsChartBinding activityPollsDetailsChartBinding = ActivityPollsDetailsChartBinding.inflate(this.getLayoutInflater());
        h_2.f("inflate(layoutInflater)", activityPollsDetailsChartBinding);
        this.binding = activityPollsDetailsChartBinding;
        this.setContentView(activityPollsDetailsChartBinding.getRoot());
        ActivityPollsDetailsChartBinding binding = this.binding;
        if (binding == null) {
            h_2.x("binding");
            throw null;
        }
        FrameLayout progressOverlay = binding.progressOverlayInclude.progressOverlay;
        h_2.f("binding.progressOverlayInclude.progressOverlay", progressOverlay);
        this.progressOverlay = progressOverlay;
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FirebaseAnalytics.getInstance(this);
        Poll currentPoll = App.currentPoll;
        this.selectedPoll = currentPoll;
        // finish() does not return from onCreate, so without a poll the setup stops here.
        if (currentPoll == null) {
            this.finish();
            return;
        }
        int[] intArray = this.getResources().getIntArray(R.array.colors);
        h_2.f("resources.getIntArray(R.array.colors)", intArray);
        int length = intArray.length;
        List<Integer> list;
        // The color resource is converted to a list of boxed ints. Lengths 0 and 1 take their own
        // paths, and longer arrays are copied element by element.
        if (length != 0) {
            if (length != 1) {
                ArrayList arrayList = new ArrayList(intArray.length);
                list = arrayList;
                for (int n : intArray) {
                    arrayList.add(Integer.valueOf(n));
                }
            } else {
                list = CollectionsKt.listOf(intArray[0]);
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        this.colors = list;
        FrameLayout alpha = this.progressOverlay;
        if (alpha == null) {
            h_2.x("progressOverlay");
            throw null;
        }
        // The overlay is made fully opaque white (-1 is 0xFFFFFFFF), and the chart is set to
        // View.INVISIBLE (4), so nothing shows before data arrives.
        alpha.setAlpha(1.0f);
        FrameLayout background = this.progressOverlay;
        if (background == null) {
            h_2.x("progressOverlay");
            throw null;
        }
        background.setBackgroundColor(-1);
        ActivityPollsDetailsChartBinding binding2 = this.binding;
        if (binding2 == null) {
            h_2.x("binding");
            throw null;
        }
        binding2.chartView.setVisibility(4);
        ActivityPollsDetailsChartBinding binding3 = this.binding;
        if (binding3 == null) {
            h_2.x("binding");
            throw null;
        }
        XAxis xAxis = binding3.chartView.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(getColor(R.color.colorAxis));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(-0.0001f);
        // The value axis goes on the start side of the layout direction; the other one is hidden.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            ActivityPollsDetailsChartBinding binding4 = this.binding;
            if (binding4 == null) {
                h_2.x("binding");
                throw null;
            }
            YAxis axisRight = binding4.chartView.getAxisRight();
            axisRight.setDrawAxisLine(false);
            axisRight.setDrawGridLines(true);
            axisRight.setAxisLineColor(getColor(R.color.colorAxis));
            axisRight.setGridColor(getColor(R.color.colorAxis));
            axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            axisRight.setAxisMinimum(1.0E-4f);
            axisRight.setGranularity(1.0f);
            ActivityPollsDetailsChartBinding binding5 = this.binding;
            if (binding5 == null) {
                h_2.x("binding");
                throw null;
            }
            binding5.chartView.getAxisLeft().setEnabled(false);
        } else {
            ActivityPollsDetailsChartBinding binding6 = this.binding;
            if (binding6 == null) {
                h_2.x("binding");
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
                h_2.x("binding");
                throw null;
            }
            binding7.chartView.getAxisRight().setEnabled(false);
        }
        ActivityPollsDetailsChartBinding binding8 = this.binding;
        if (binding8 == null) {
            h_2.x("binding");
            throw null;
        }
        binding8.chartView.getLegend().setEnabled(false);
        ActivityPollsDetailsChartBinding binding9 = this.binding;
        if (binding9 == null) {
            h_2.x("binding");
            throw null;
        }
        binding9.chartView.setNoDataText(this.getString(R.string.no_chart_data_text));
        ActivityPollsDetailsChartBinding binding10 = this.binding;
        if (binding10 == null) {
            h_2.x("binding");
            throw null;
        }
        binding10.chartView.setNoDataTextColor(this.getColor(R.color.primaryTextColor));
        ActivityPollsDetailsChartBinding binding11 = this.binding;
        if (binding11 == null) {
            h_2.x("binding");
            throw null;
        }
        LineChart body = binding11.chartView;
        Paint y = body.getPaint(LineChart.PAINT_INFO);
        if (y == null) {
            y = null;
        }
        if (y != null) {
            y.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(16.0f));
        }
        ActivityPollsDetailsChartBinding binding12 = this.binding;
        if (binding12 == null) {
            h_2.x("binding");
            throw null;
        }
        binding12.chartView.setDoubleTapToZoomEnabled(false);
        ActivityPollsDetailsChartBinding binding13 = this.binding;
        if (binding13 == null) {
            h_2.x("binding");
            throw null;
        }
        binding13.chartView.getDescription().setEnabled(false);
        ActivityPollsDetailsChartBinding binding14 = this.binding;
        if (binding14 == null) {
            h_2.x("binding");
            throw null;
        }
        // The activity itself receives chart gestures and value selections.
        binding14.chartView.setOnChartGestureListener(this);
        ActivityPollsDetailsChartBinding binding15 = this.binding;
        if (binding15 == null) {
            h_2.x("binding");
            throw null;
        }
        binding15.chartView.setOnChartValueSelectedListener(this);
        ActivityPollsDetailsChartBinding binding16 = this.binding;
        if (binding16 == null) {
            h_2.x("binding");
            throw null;
        }
        binding16.chartView.setExtraTopOffset(0.0f);
        ActivityPollsDetailsChartBinding binding17 = this.binding;
        if (binding17 == null) {
            h_2.x("binding");
            throw null;
        }
        binding17.chartView.setDrawMarkers(false);
        ActivityPollsDetailsChartBinding binding18 = this.binding;
        if (binding18 == null) {
            h_2.x("binding");
            throw null;
        }
        binding18.chartView.setExtraBottomOffset(4.0f);
        // Data is requested before the filter listener is attached, so the initial load doesn't
        // depend on a button change.
        this.loadData();
        ActivityPollsDetailsChartBinding binding19 = this.binding;
        if (binding19 == null) {
            h_2.x("binding");
            throw null;
        }
        MaterialButtonToggleGroup filterButtons = binding19.filterButtons;
        filterButtons.addOnButtonCheckedListener(new PollsCheckedListener(this, 0));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The activity is finished here, and false is returned to the caller.
        this.finish();
        return false;
    }

    public final void loadData() {
        FrameLayout progressOverlay = this.progressOverlay;
        if (progressOverlay == null) {
            h_2.x("progressOverlay");
            throw null;
        }
        com.bumptech.glide.e_2.R(progressOverlay);
        // This guards against overlapping refreshes. The request result is handled by the two
        // PollsChartLambda callbacks.
        this.loading = true;
        TimeSeriesApiClient timeSeriesApiClient = (TimeSeriesApiClient) this.clientLazy.getValue();
        Poll poll = this.selectedPoll;
        // The time series is requested by the selected poll's id, so selectedPoll is expected to
        // be set by the time this runs.
        String pollId = poll != null ? poll.getId() : null;
        h_2.d(pollId);
        timeSeriesApiClient.getTimeSeries(pollId).subscribeOn(app.ui.defaults.RequestQueues.tertiary).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(
                new ActivityEventConsumer(12, new PollsChartLambda(this, 0)),
                new ActivityEventConsumer(13, new PollsChartLambda(this, 1)))
        );
    }

    public final void updateDateLabel(Date date, Date date2) {
        // With no dates there is nothing to index, and both fallbacks below would fail, so the
        // label keeps its current text.
        if (this.dates.isEmpty()) {
            return;
        }
        // Without explicit bounds, fall back to the visible range of the chart.
        if (date == null) {
            Collection collection = this.dates;
            h_2.g("<this>", collection);
            kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(0, collection.size() - 1);
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                h_2.x("binding");
                throw null;
            }
            Object first;
            // If the lowest visible x is outside 0..size-1, a value taken from the dates list
            // itself is used instead, so the get() below never goes out of range.
            if (intRange.contains((int) binding.chartView.getLowestVisibleX())) {
                List<Date> dates = this.dates;
                ActivityPollsDetailsChartBinding binding2 = this.binding;
                if (binding2 == null) {
                    h_2.x("binding");
                    throw null;
                }
                first = dates.get((int) binding2.chartView.getLowestVisibleX());
            } else {
                first = CollectionsKt.first(this.dates);
            }
            date = (Date) first;
        }
        if (date2 == null) {
            Collection collection2 = this.dates;
            h_2.g("<this>", collection2);
            kotlin.ranges.IntRange intRange2 = new kotlin.ranges.IntRange(0, collection2.size() - 1);
            ActivityPollsDetailsChartBinding binding3 = this.binding;
            if (binding3 == null) {
                h_2.x("binding");
                throw null;
            }
            Object last;
            // Same bounds check for the highest visible x. The chart can report a visible x past
            // the last entry.
            if (intRange2.contains((int) binding3.chartView.getHighestVisibleX())) {
                List<Date> dates2 = this.dates;
                ActivityPollsDetailsChartBinding binding4 = this.binding;
                if (binding4 == null) {
                    h_2.x("binding");
                    throw null;
                }
                last = dates2.get((int) binding4.chartView.getHighestVisibleX());
            } else {
                last = CollectionsKt.last(this.dates);
            }
            date2 = (Date) last;
        }
        StringBuilder sb;
        TextView dateLabel;
        switch (this.period) {
            case "month": {
                DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.getDefault());
                DateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
                // Only the month of the year is compared. A match shows a single "MMMM yyyy" label
                // built from the start date; otherwise a medium-style date range is shown.
                if (date.getMonth() == date2.getMonth()) {
                    String format = monthFormat.format(date);
                    ActivityPollsDetailsChartBinding matchLabelWidth = this.binding;
                    if (matchLabelWidth == null) {
                        h_2.x("binding");
                        throw null;
                    }
                    matchLabelWidth.dateLabel.setText(format);
                    return;
                }
                String format = dateInstance.format(date);
                String format2 = dateInstance.format(date2);
                ActivityPollsDetailsChartBinding binding = this.binding;
                if (binding == null) {
                    h_2.x("binding");
                    throw null;
                }
                dateLabel = binding.dateLabel;
                sb = new StringBuilder();
                dateLabel.setText(sb.append(format).append(" - ").append(format2).toString());
                break;
            }
            case "week": {
                DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.getDefault());
                String format = dateInstance.format(date);
                String format2 = dateInstance.format(date2);
                // The start and end are compared by their formatted medium date, so two times on
                // the same calendar day collapse into one label.
                if (h_2.b(format, format2)) {
                    ActivityPollsDetailsChartBinding binding = this.binding;
                    if (binding == null) {
                        h_2.x("binding");
                        throw null;
                    }
                    binding.dateLabel.setText(format);
                    return;
                }
                ActivityPollsDetailsChartBinding binding = this.binding;
                if (binding == null) {
                    h_2.x("binding");
                    throw null;
                }
                dateLabel = binding.dateLabel;
                sb = new StringBuilder();
                dateLabel.setText(sb.append(format).append(" - ").append(format2).toString());
                break;
            }
            case "day": {
                DateFormat dateInstance = DateFormat.getDateInstance(2, Locale.getDefault());
                String format3 = dateInstance.format(date);
                String format4 = dateInstance.format(date2);
                if (h_2.b(format3, format4)) {
                    ActivityPollsDetailsChartBinding binding2 = this.binding;
                    if (binding2 == null) {
                        h_2.x("binding");
                        throw null;
                    }
                    binding2.dateLabel.setText(format3);
                    return;
                }
                ActivityPollsDetailsChartBinding dateLabel2 = this.binding;
                if (dateLabel2 == null) {
                    h_2.x("binding");
                    throw null;
                }
                dateLabel = dateLabel2.dateLabel;
                sb = new StringBuilder();
                dateLabel.setText(sb.append(format3).append(" - ").append(format4).toString());
                break;
            }
            // Any period other than day, week or month leaves the label text unchanged.
            default:
                return;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        h_2.g("menu", menu);
        this.getMenuInflater().inflate(R.menu.menu_details_chart, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.g("item", menuItem);
        if (menuItem.getItemId() == R.id.actionRefresh) {
            // Refresh is ignored while a request is in flight, and the item is still reported as
            // handled. loading is set in loadData.
            if (this.loading) {
                return true;
            }
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                h_2.x("binding");
                throw null;
            }
            // The old data is dropped and the chart hidden before reloading, so stale values are
            // not shown under the progress overlay.
            binding.chartView.setData(null);
            ActivityPollsDetailsChartBinding binding2 = this.binding;
            if (binding2 == null) {
                h_2.x("binding");
                throw null;
            }
            binding2.chartView.setVisibility(4);
            loadData();
            ActivityPollsDetailsChartBinding binding3 = this.binding;
            if (binding3 == null) {
                h_2.x("binding");
                throw null;
            }
            binding3.chartView.notifyDataSetChanged();
            ActivityPollsDetailsChartBinding binding4 = this.binding;
            if (binding4 == null) {
                h_2.x("binding");
                throw null;
            }
            binding4.chartView.invalidate();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Dragging the chart sideways moves the date label with the visible range. */
    @Override
    public final void onChartTranslate(MotionEvent event, float dX, float dY) {
        updateDateLabel(null, null);
    }

    /**
     * The tapped point is drawn again as its own one-point data set with a circle, which replaces
     * any earlier one.
     */
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        clearDataSet();
        ArrayList<Entry> entries = new ArrayList<>();
        entries.add(entry);
        LineDataSet highlighted = new LineDataSet(entries, null);
        highlighted.setColor(getColor(R.color.colorAxis));
        highlighted.setHighlightEnabled(false);
        highlighted.setDrawValues(false);
        this.dataSet = highlighted;
        binding.chartView.getData().addDataSet(highlighted);
        binding.chartView.invalidate();
    }

    @Override
    public final void onNothingSelected() {
        clearDataSet();
        this.dataSet = null;
        binding.chartView.invalidate();
    }
}
