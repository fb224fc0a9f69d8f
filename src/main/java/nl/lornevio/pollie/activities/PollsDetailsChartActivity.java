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
import com.google.android.gms.internal.measurement.e2_2;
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

import n6.i_2;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.api.TimeSeriesApiClient;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsChartBinding;
import nl.lornevio.pollie.helper.App;

import o6.f_2;
import o6.g_2;

import p6.b_2;

import rd.e_2;
import rd.j_2;

import u6.c_2;
import u6.d_2;

/**
 * Shows a poll's time series as a line chart with day, week and month periods and a date label for
 * the visible range.
 */
public final class PollsDetailsChartActivity
        extends AppCompatActivity
        implements c_2, Serializable, d_2 {
    public static final int DEFAULT_VALUE = 0;
    public ActivityPollsDetailsChartBinding binding;
    public g_2 dataSet;
    public boolean loading, pending;
    public float xAxisMax;
    public Poll selectedPoll;
    public List<Integer> colors;
    public List<Date> dates, dayDates, weekDates, monthDates;
    public f_2 dayData, weekData, monthData;
    public FrameLayout progressOverlay;
    public ChartMenuAdapter menuAdapter;
    public String period;
    public ArrayList selectedValues;
    public final qd.g_2 clientLazy;

    public PollsDetailsChartActivity() {
        this.colors = j_2.g;
        this.dates = j_2.g;
        this.dayDates = j_2.g;
        this.weekDates = j_2.g;
        this.monthDates = j_2.g;
        this.dayData = new f_2();
        this.weekData = new f_2();
        this.monthData = new f_2();
        // "day" matches one of the periods updateDateLabel knows; any other value leaves the date
        // label untouched.
        this.period = "day";
        this.selectedValues = new ArrayList<>();
        // The time series client is created lazily on first use.
        this.clientLazy = new qd.g_2(
                TimeSeriesClientProvider.INSTANCE
        );
    }

    public final void clearDataSet() {
        g_2 dataSet = this.dataSet;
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
                o6.c_2 data = (f_2) binding2.chartView.getData();
                if (data.i.remove(dataSet)) {
                    data.b();
                }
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
    public final void showChart(String string, List<Date> list, SimpleDateFormat simpleDateFormat, f_2 data, float f, SimpleDateFormat simpleDateFormat2) {
        // Remove the separately tracked data set from whatever data is still attached before new
        // data replaces it. If either is missing, this does nothing.
        clearDataSet();
        ActivityPollsDetailsChartBinding binding = this.binding;
        if (binding == null) {
            h_2.x("binding");
            throw null;
        }
        binding.chartView.c(null, false);
        // period and dates must be set before updateDateLabel runs further down, because it reads
        // both fields instead of taking them as arguments.
        this.period = string;
        this.dates = list;
        ArrayList arrayList = new ArrayList(e_2.A(list));
        Iterator<Date> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(simpleDateFormat.format(it.next()));
        }
        ActivityPollsDetailsChartBinding binding2 = this.binding;
        if (binding2 == null) {
            h_2.x("binding");
            throw null;
        }
        binding2.chartView.getXAxis().f = new b_2(arrayList);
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
        this.xAxisMax = binding4.chartView.getXAxis().w;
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
        if (((f_2) binding6.chartView.getData()).a == 0.0f || list.size() <= 1) {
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
        binding8.chartView.d();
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
        LineChart fitScreen = binding10.chartView;
        Matrix matrix = fitScreen.A0;
        w6.h_2 viewPort = fitScreen.K;
        viewPort.g = 1.0f;
        viewPort.e = 1.0f;
        matrix.set(viewPort.a);
        float[] n = viewPort.n;
        for (int i = 0; i < 9; i++) {
            n[i] = 0.0f;
        }
        matrix.getValues(n);
        // Android Matrix slots 2 and 5 are the x and y translation, and 0 and 4 are the x and y
        // scale. Setting them to 0 and 1 leaves an unscaled, unshifted viewport.
        n[2] = 0.0f;
        n[5] = 0.0f;
        n[0] = 1.0f;
        n[4] = 1.0f;
        matrix.setValues(n);
        viewPort.e(matrix, fitScreen, false);
        fitScreen.a();
        fitScreen.postInvalidate();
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
        m6.c_2 zoomIn = binding11.chartView;
        float scale = zoomIn.z.y / f;
        w6.h_2 viewPortHandler = zoomIn.K;
        viewPortHandler.getClass();
        // A zero scale leaves the upper zoom bound at Float.MAX_VALUE, and a scale below 1 is
        // raised to 1 for the lower bound, so the chart can never zoom out past the full data
        // range.
        float f18 = scale == 0.0f ? Float.MAX_VALUE : scale;
        viewPortHandler.g = !(scale < 1.0f) ? scale : 1.0f;
        viewPortHandler.h = f18;
        viewPortHandler.d(viewPortHandler.a, viewPortHandler.b);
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
                binding12.chartView.g(f10);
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
                binding13.chartView.g(0.0f);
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
        // finish() does not return from onCreate; the setup below still runs.
        if (currentPoll == null) {
            this.finish();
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
                list = e2_2.m(intArray[0]);
            }
        } else {
            list = j_2.g;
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
        n6.h_2 xAxis = binding3.chartView.getXAxis();
        xAxis.a();
        xAxis.r = true;
        xAxis.q = false;
        xAxis.i = R.color.colorAxis;
        xAxis.A = 2;
        xAxis.v = true;
        xAxis.x = -0.0001f;
        xAxis.y = Math.abs(xAxis.w - -0.0001f);
        // The value axis goes on the start side of the layout direction; the other one is hidden.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            ActivityPollsDetailsChartBinding binding4 = this.binding;
            if (binding4 == null) {
                h_2.x("binding");
                throw null;
            }
            i_2 axisRight = binding4.chartView.getAxisRight();
            axisRight.a();
            axisRight.r = false;
            axisRight.q = true;
            axisRight.i = R.color.colorAxis;
            axisRight.g = R.color.colorAxis;
            axisRight.D = 2;
            axisRight.v = true;
            axisRight.x = 1.0E-4f;
            axisRight.y = Math.abs(axisRight.w - 1.0E-4f);
            axisRight.o = 1.0f;
            axisRight.p = true;
            ActivityPollsDetailsChartBinding binding5 = this.binding;
            if (binding5 == null) {
                h_2.x("binding");
                throw null;
            }
            binding5.chartView.getAxisLeft().a = false;
        } else {
            ActivityPollsDetailsChartBinding binding6 = this.binding;
            if (binding6 == null) {
                h_2.x("binding");
                throw null;
            }
            i_2 axisLeft = binding6.chartView.getAxisLeft();
            axisLeft.a();
            axisLeft.r = false;
            axisLeft.q = true;
            axisLeft.i = R.color.colorAxis;
            axisLeft.g = R.color.colorAxis;
            axisLeft.D = 2;
            axisLeft.v = true;
            axisLeft.x = 1.0E-4f;
            axisLeft.y = Math.abs(axisLeft.w - 1.0E-4f);
            axisLeft.o = 1.0f;
            axisLeft.p = true;
            ActivityPollsDetailsChartBinding binding7 = this.binding;
            if (binding7 == null) {
                h_2.x("binding");
                throw null;
            }
            binding7.chartView.getAxisRight().a = false;
        }
        ActivityPollsDetailsChartBinding binding8 = this.binding;
        if (binding8 == null) {
            h_2.x("binding");
            throw null;
        }
        binding8.chartView.getLegend().a = false;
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
        m6.c_2 body = binding11.chartView;
        Paint y = body.y;
        if (y == null) {
            y = null;
        }
        if (y != null) {
            y.setTextSize(w6.g_2.c(16.0f));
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
        binding13.chartView.getDescription().a = false;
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
        filterButtons.t.add(new PollsCheckedListener(this, 0));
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
            ee.c_2 intRange = new ee.c_2(0, collection.size() - 1);
            ActivityPollsDetailsChartBinding binding = this.binding;
            if (binding == null) {
                h_2.x("binding");
                throw null;
            }
            Object first;
            // If the lowest visible x is outside 0..size-1, a value taken from the dates list
            // itself is used instead, so the get() below never goes out of range.
            if (intRange.c((int) binding.chartView.getLowestVisibleX())) {
                List<Date> dates = this.dates;
                ActivityPollsDetailsChartBinding binding2 = this.binding;
                if (binding2 == null) {
                    h_2.x("binding");
                    throw null;
                }
                first = dates.get((int) binding2.chartView.getLowestVisibleX());
            } else {
                first = rd.h_2.G(this.dates);
            }
            date = (Date) first;
        }
        if (date2 == null) {
            Collection collection2 = this.dates;
            h_2.g("<this>", collection2);
            ee.c_2 intRange2 = new ee.c_2(0, collection2.size() - 1);
            ActivityPollsDetailsChartBinding binding3 = this.binding;
            if (binding3 == null) {
                h_2.x("binding");
                throw null;
            }
            Object last;
            // Same bounds check for the highest visible x. The chart can report a visible x past
            // the last entry.
            if (intRange2.c((int) binding3.chartView.getHighestVisibleX())) {
                List<Date> dates2 = this.dates;
                ActivityPollsDetailsChartBinding binding4 = this.binding;
                if (binding4 == null) {
                    h_2.x("binding");
                    throw null;
                }
                last = dates2.get((int) binding4.chartView.getHighestVisibleX());
            } else {
                last = rd.h_2.J(this.dates);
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
            binding3.chartView.d();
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
}
