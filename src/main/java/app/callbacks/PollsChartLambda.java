/*
 * Handles three callbacks of the poll detail chart screen in one Function1, chosen by caseId. Case
 * 0 builds the day, week and month line data from a list of time-series answers and sets up the
 * horizontal chart menu. Case 1 handles a failed load, and any other id toggles the answer at a
 * clicked menu position. Every branch reads and writes state held on the activity, such as
 * binding, progressOverlay, loading, menuAdapter and the chart data. Case 0 installs an instance
 * with id 2 as the menu's click handler, which links the build path to the toggle path.
 */
package app.callbacks;

import adapter.ChartMenuAdapter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppDependencies;
import app.ui.SpacingItemDecoration;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsChartActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.DataPoint;
import nl.lornevio.pollie.data.LineChartDataHolder;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.TimeSeriesAnswer;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsChartBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One class serves as several callbacks; the int given to the constructor decides which branch of
 * invoke runs, so each instance behaves as a single fixed callback.
 */
public final class PollsChartLambda extends Lambda implements Function1 {
    /**
     * Selects the switch branch in invoke: 0 for loaded results, 1 for a load error, and any other
     * value, such as the 2 used for menu clicks, for toggling a menu item.
     */
    public final int caseId;
    /**
     * The screen whose fields every branch mutates; the callback keeps no state of its own besides
     * this and caseId.
     */
    public final PollsDetailsChartActivity activity;

    public PollsChartLambda(PollsDetailsChartActivity activity, int id) {
        // Arity 1 matches Function1, since invoke takes exactly one argument: a position, a
        // Throwable or a result list, depending on caseId.
        super(1);
        this.caseId = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        // Every branch that completes returns Unit; the failure paths throw instead.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final PollsDetailsChartActivity activity = this.activity;

        switch (caseId) {
            // The default branch handles menu clicks; p is the adapter position of the tapped
            // answer row.
            default:
                final int position = ((Number) p).intValue();
                ChartMenuAdapter adapter = activity.menuAdapter;
                // The adapter must already exist, which only happens after case 0 has run; a click
                // before that throws here.
                Intrinsics.checkNotNull(adapter);
                LineChartDataHolder lineChartDataHolder = (LineChartDataHolder) adapter.lineChartDataHolders.get(position);
                Iterator<LineDataSet> dataSetIterator = lineChartDataHolder.getLineDataSets().iterator();

                // Toggle the data sets of the clicked answer
                boolean enabled;
                // Each holder carries its day, week and month sets, so flipping all three keeps
                // the visibility the same whichever period is shown.
                while (dataSetIterator.hasNext()) {
                    LineDataSet lineDataSet = dataSetIterator.next();
                    lineDataSet.setVisible(!lineDataSet.isVisible());
                    lineDataSet.setHighlightEnabled(!lineDataSet.isHighlightEnabled());
                }
                // The holder's enabled flag is flipped independently of the sets' visible flags;
                // the two stay in step only because case 0 creates both as enabled/visible.
                if (!lineChartDataHolder.getEnabled()) {
                    enabled = true;
                } else {
                    enabled = false;
                }

                lineChartDataHolder.setEnabled(enabled);

                RecyclerView.Adapter listAdapter = activity.menuAdapter;
                if (listAdapter != null) {
                    // Rebinds all menu rows so the tapped row can redraw its enabled state.
                    listAdapter.notifyDataSetChanged();
                }

                // When a point is highlighted, its entry is checked against the toggled answer so
                // a highlight does not stay on a line that may just have been hidden.
                LineDataSet set = activity.highlightedDataSet;
                if (set != null) {
                    Iterator<LineDataSet> highlightIterator = lineChartDataHolder.getLineDataSets().iterator();

                    LineDataSet dataSet;
                    while (highlightIterator.hasNext()) {
                        dataSet = highlightIterator.next();
                        // Only the first entry of the highlighted set is compared, so that set is
                        // expected to hold the single highlighted point.
                        Entry highlightedEntry = set.getEntryForIndex(0);

                        for (int index = 0; index < dataSet.getEntryCount(); ++index) {

                            final Entry entry = dataSet.getEntryForIndex(index);

                            // Entry equality here is decided by the chart library's Entry.equals;
                            // a match clears the activity's highlight data and removes the chart
                            // highlight without firing a selection callback (false).
                            if (entry.equals(highlightedEntry)) {
                                activity.clearDataSet();
                                ActivityPollsDetailsChartBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding.chartView.highlightValue(null, false);
                                // The break leaves only the entry loop; the remaining data sets of
                                // the holder are still scanned.
                                break;
                            }
                        }
                    }
                }

                ActivityPollsDetailsChartBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Forces the chart to redraw with the new visibility and highlight state.
                binding.chartView.invalidate();

                return unit;

            case 1:
                // Case 1 is the error callback of the load; p is the failure.
                Throwable throwable = (Throwable) p;

                activity.getClass();

                // On failure the loading state is reset and the chart is made visible again, so the
                // overlay does not stay up.
                com.bumptech.glide.e_2.handleError(throwable, activity);

                AppDependencies.getContext().getClass();

                // Clearing loading before hiding the overlay lets the screen start another load
                // after a failure.
                activity.loading = false;

                FrameLayout frameLayout = activity.progressOverlay;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }

                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout);

                ActivityPollsDetailsChartBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.chartView.setVisibility(View.VISIBLE);

                return unit;

            // Case 0 is the success callback: p is a list of TimeSeriesAnswer, one per answer of
            // the poll.
            case 0:
                List result = (List) p;

                Intrinsics.checkNotNullExpressionValue(result, "result");
                activity.loading = false;

                FrameLayout frameLayout2 = activity.progressOverlay;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }

                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout2);

                // The holders and the three LineData objects are replaced rather than cleared, so
                // a reload never appends to the previous results.
                activity.lineChartDataHolders = new ArrayList();
                activity.dayData = new LineData();
                activity.weekData = new LineData();
                activity.monthData = new LineData();

                // Gets one element per answer: true when a menu holder was added for it, or null
                // when the answer has no matching attribute in the selected poll.
                ArrayList addedResults = new ArrayList(result.size());
                int answerIndex = 0;

                // answerIndex counts answers and picks both the color and whether this answer
                // supplies the shared date axis.
                for (Object item : result) {
                    int nextAnswerIndex = answerIndex + 1;

                    // Guards against the counter wrapping past Integer.MAX_VALUE; the same check
                    // is repeated for every indexed loop below.
                    if (answerIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    TimeSeriesAnswer answer = (TimeSeriesAnswer) item;
                    // first and last throw NoSuchElementException on an answer with no data
                    // points, so each answer must carry at least one.
                    DataPoint lastDataPoint = (DataPoint) CollectionsKt.last(answer.getDataPoints());
                    List<DataPoint> allDataPoints = answer.getDataPoints();

                    Locale locale = Locale.getDefault();

                    // Only the hour of day of the first point is read, in the device's default
                    // locale, giving a value from 0 to 23.
                    String timeStamp = new SimpleDateFormat("H", locale).format(((DataPoint) CollectionsKt.first(allDataPoints)).getTimestamp());

                    Intrinsics.checkNotNullExpressionValue(timeStamp, "SimpleDateFormat(\"H\", Lo\u2026Points.first().timestamp)");
                    int startHour = Integer.parseInt(timeStamp);

                    // Keep every 24th data point and append the last one
                    Iterable weekSource = CollectionsKt.drop(answer.getDataPoints(), 24 - startHour - 1);
                    ArrayList weekFiltered = new ArrayList();
                    int weekFilterIndex = 0;

                    for (Object element : weekSource) {
                        int nextWeekFilterIndex = weekFilterIndex + 1;

                        if (weekFilterIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        // After the drop, positions 0, 24, 48 and so on are kept; for 60 remaining
                        // points that gives positions 0, 24 and 48.
                        if (weekFilterIndex % 24 == 0) {
                            weekFiltered.add(element);
                        }
                        weekFilterIndex = nextWeekFilterIndex;
                    }

                    // The final point is always appended so the reduced series reaches the latest
                    // data point.
                    ArrayList weekDataPoints = (ArrayList) CollectionsKt.plus((java.util.Collection) weekFiltered, lastDataPoint);

                    // The month series is derived with the same drop and the same 24-step sampling
                    // as the week series.
                    Iterable monthSource = CollectionsKt.drop(answer.getDataPoints(), 24 - startHour - 1);
                    ArrayList monthFiltered = new ArrayList();
                    int monthFilterIndex = 0;

                    for (Object element : monthSource) {
                        int nextMonthFilterIndex = monthFilterIndex + 1;

                        if (monthFilterIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        if (monthFilterIndex % 24 == 0) {
                            monthFiltered.add(element);
                        }
                        monthFilterIndex = nextMonthFilterIndex;
                    }

                    ArrayList monthDataPoints = (ArrayList) CollectionsKt.plus((java.util.Collection) monthFiltered, lastDataPoint);

                    // Date lists are taken only from the first answer, so every answer's entries
                    // are placed on the first answer's timestamps by index.
                    if (answerIndex == 0) {
                        ArrayList dayTimestamps = new ArrayList(allDataPoints.size());
                        Iterator<DataPoint> timestampIterator = allDataPoints.iterator();

                        while (timestampIterator.hasNext()) {
                            dayTimestamps.add(timestampIterator.next().getTimestamp());
                        }

                        activity.dayDates = dayTimestamps;

                        ArrayList weekTimestamps = new ArrayList(weekDataPoints.size());
                        for (DataPoint dataPoint : (ArrayList<DataPoint>) weekDataPoints) {
                            weekTimestamps.add(dataPoint.getTimestamp());
                        }

                        activity.weekDates = weekTimestamps;

                        ArrayList monthTimestamps = new ArrayList(monthDataPoints.size());
                        for (DataPoint dataPoint : (ArrayList<DataPoint>) monthDataPoints) {
                            monthTimestamps.add(dataPoint.getTimestamp());
                        }

                        activity.monthDates = monthTimestamps;
                    }

                    // Each Entry uses its list position as x and the vote count as y, so x values
                    // run 0, 1, 2 and so on rather than holding times.
                    ArrayList dayEntries = new ArrayList(allDataPoints.size());
                    Iterator<DataPoint> dayIterator = allDataPoints.iterator();
                    int dayEntryIndex = 0;

                    while (dayIterator.hasNext()) {
                        Object dayItem = dayIterator.next();
                        int nextDayEntryIndex = dayEntryIndex + 1;

                        if (dayEntryIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        float dayVotes = ((DataPoint) dayItem).getNumberOfVotes();
                        dayEntries.add(new Entry(dayEntryIndex, dayVotes));
                        dayEntryIndex = nextDayEntryIndex;
                    }

                    ArrayList weekEntries = new ArrayList(weekDataPoints.size());
                    int weekEntryIndex = 0;

                    for (Object weekItem : weekDataPoints) {
                        int nextWeekEntryIndex = weekEntryIndex + 1;

                        if (weekEntryIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        float weekVotes = ((DataPoint) weekItem).getNumberOfVotes();
                        weekEntries.add(new Entry(weekEntryIndex, weekVotes));
                        weekEntryIndex = nextWeekEntryIndex;
                    }

                    ArrayList monthEntries = new ArrayList(monthDataPoints.size());
                    int monthEntryIndex = 0;

                    for (Object monthItem : monthDataPoints) {
                        int nextMonthEntryIndex = monthEntryIndex + 1;

                        if (monthEntryIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        float monthVotes = ((DataPoint) monthItem).getNumberOfVotes();
                        monthEntries.add(new Entry(monthEntryIndex, monthVotes));
                        monthEntryIndex = nextMonthEntryIndex;
                    }

                    // The answer id is used as each set's label; all three period sets of one
                    // answer share it.
                    LineDataSet dayDataSet = new LineDataSet(dayEntries, answer.getAnswerId());
                    LineDataSet weekDataSet = new LineDataSet(weekEntries, answer.getAnswerId());
                    LineDataSet monthDataSet = new LineDataSet(monthEntries, answer.getAnswerId());

                    for (LineDataSet lineDataSet : CollectionsKt.listOf(dayDataSet, weekDataSet, monthDataSet)) {
                        List colorList = activity.colors;

                        // Colors cycle by answer position, so with 5 colors the answer at index 6
                        // gets color 1; an empty color list would make the modulo throw.
                        int color = ((Number) colorList.get(answerIndex % colorList.size())).intValue();
                        lineDataSet.setColor(color);
                        lineDataSet.setHighLightColor(activity.getColor(R.color.colorAxis));
                        // Dashed highlight lines of 10 px dashes with 5 px gaps, starting at phase
                        // 0.
                        lineDataSet.enableDashedHighlightLine(10.0f, 5.0f, 0.0f);
                        lineDataSet.setDrawCircles(false);
                        lineDataSet.setDrawHorizontalHighlightIndicator(false);
                        lineDataSet.setHighlightLineWidth(2.0f);
                        lineDataSet.setDrawValues(false);
                    }

                    // Sets are added to the chart data even when no menu holder is created for the
                    // answer, so the chart can show lines that have no menu row.
                    activity.dayData.addDataSet(dayDataSet);
                    activity.weekData.addDataSet(weekDataSet);
                    activity.monthData.addDataSet(monthDataSet);

                    // Looks up the poll's answer whose id equals this series' answer id; without a
                    // selected poll or attributes nothing matches.
                    Poll poll = activity.selectedPoll;
                    Answer matchingAnswer = null;
                    if (poll != null) {
                        Iterable answersAttributes = poll.getAnswersAttributes();
                        if (answersAttributes != null) {
                            Iterator attributeIterator = answersAttributes.iterator();

                            while (attributeIterator.hasNext()) {
                                Object candidate = attributeIterator.next();
                                if (Intrinsics.areEqual(((Answer) candidate).getId(), answer.getAnswerId())) {
                                    matchingAnswer = (Answer) candidate;
                                    break;
                                }
                            }
                        }
                    }

                    Boolean added = null;
                    if (matchingAnswer != null) {
                        ArrayList holders = activity.lineChartDataHolders;
                        List dataSets = CollectionsKt.listOf(dayDataSet, weekDataSet, monthDataSet);
                        // The holder starts enabled and owns the same three set objects added to
                        // the chart data, which is what lets the click branch toggle them.
                        added = holders.add(new LineChartDataHolder(matchingAnswer, true, dataSets));
                    }

                    addedResults.add(added);
                    answerIndex = nextAnswerIndex;
                }

                String period = activity.period;

                // The hash picks a case and equals confirms the string; a period other than day,
                // week or month shows no chart here.
                int periodHash = period.hashCode();

                switch (periodHash) {
                    case 99228:
                        if (period.equals("day")) {
                            activity.showDayChart();
                        } break;

                    case 3645428:
                        if (period.equals("week")) {
                            activity.showWeekChart();
                        }
                        break;

                    case 104080000:
                        if (period.equals("month")) {
                            activity.showMonthChart();
                        }
                }

                // Called with two nulls after the period chart is chosen, so the date label is
                // refreshed for the newly loaded data.
                activity.updateDateLabel(null, null);
                ArrayList lineChartDataHolders = activity.lineChartDataHolders;
                List colors = activity.colors;

                // The adapter receives the same holder list and color list the chart used, so row
                // colors line up with line colors.
                ChartMenuAdapter menuAdapter = new ChartMenuAdapter(lineChartDataHolders, colors, activity);

                activity.menuAdapter = menuAdapter;
                ActivityPollsDetailsChartBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding3.chartMenu.setAdapter(menuAdapter);
                ActivityPollsDetailsChartBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView chartMenu = binding4.chartMenu;
                chartMenu.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

                ChartMenuAdapter clickAdapter = activity.menuAdapter;
                if (clickAdapter != null) {
                    // Menu clicks run a new instance with id 2, which takes the default toggle
                    // branch with the clicked position.
                    clickAdapter.onItemClick = new PollsChartLambda(activity, 2);
                }

                // Remove existing item decorations before adding the spacing decoration
                while (true) {
                    // Loops until the menu has no item decorations, then adds one spacing
                    // decoration, so repeated loads do not stack spacing; a missing binding exits
                    // to the throw at the end.
                    ActivityPollsDetailsChartBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        break;
                    }
                    if (binding5.chartMenu.getItemDecorationCount() > 0) {
                        ActivityPollsDetailsChartBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        RecyclerView recyclerView = binding6.chartMenu;

                        int itemDecorationCount = recyclerView.getItemDecorationCount();

                        // Removes at index 0 once per decoration counted; with 2 decorations index
                        // 0 is removed twice, stopping when removed reaches 1.
                        if (0 <= itemDecorationCount - 1) {
                            int removed = 0;
                            while (true) {
                                int decorationCount = recyclerView.getItemDecorationCount();

                                // Guards removeItemDecorationAt(0) against an empty list by
                                // throwing instead.
                                if (0 >= decorationCount) {
                                    String message = "0 is an invalid index for size " + decorationCount;
                                    throw new IndexOutOfBoundsException(message);
                                }

                                recyclerView.removeItemDecorationAt(0);

                                if (removed == itemDecorationCount - 1) {
                                    break;
                                }
                                removed++;
                            }

                        }

                        // Re-checks the count from the top, which now reaches the add branch.
                        continue;

                    } else {
                        ActivityPollsDetailsChartBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = binding7.chartMenu;

                        // Resource dimensions are converted to whole pixels by truncation before
                        // being passed to the decoration.
                        int top = (int) activity.getResources().getDimension(R.dimen.text_margin);
                        int side = (int) activity.getResources().getDimension(R.dimen.item_margin);
                        int bottom = (int) activity.getResources().getDimension(R.dimen.item_margin);
                        int edge = (int) activity.getResources().getDimension(R.dimen.text_margin);

                        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(top, side, bottom, edge);

                        recyclerView2.addItemDecoration(spacingItemDecoration);


                        RecyclerView.Adapter decoratedAdapter = activity.menuAdapter;
                        if (decoratedAdapter != null) {
                            // Rebinds the menu so the rows are laid out again with the new
                            // spacing.
                            decoratedAdapter.notifyDataSetChanged();
                        }

                        ActivityPollsDetailsChartBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The chart is shown only after the menu is fully set up.
                        binding8.chartView.setVisibility(View.VISIBLE);

                        return unit;
                    }
                }

                // Reached only when binding was null during the decoration loop.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }

    }
}
