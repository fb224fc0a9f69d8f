/*
 * Tests the analytics chart and the CSV export, both reached from the details screen's header
 * menu. openDetails stores a poll made three days ago, with one vote from two days ago and one
 * from now, and opens its details. openChart buys Pro, picks the first header item and builds the
 * chart activity from the intent it starts. Tests check the hourly, weekly and monthly series the
 * chart draws, the answer toggles, tap highlighting and refresh. They also check that the
 * subscription screen is offered without Pro, and that every export writes a fresh CSV file handed
 * to a share chooser.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsDetailsChartActivityTest {
    /**
     * Formats timestamps with a numeric offset without a colon, such as +0200, in the shape the
     * stub server stores.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    @Rule
    public final ServerRule server = new ServerRule();
    private PollsDetailsActivity details;
    private JsonObject poll;

    /**
     * A poll made three days ago: Ann voted for Pizza two days ago, Bob for Soup just now. Its owner
     * opens it from the list.
     */
    @Before
    public void openDetails() throws Exception {
        String device = App.preferences.getUnidentifiedUserToken();
        poll = AppRun.pollWithAnswers(server, device, "Lunch?", "Pizza", "Soup");
        // Backdating creation by three days makes the hourly series span about 72 hours.
        poll.addProperty("created_at", OffsetDateTime.now().minusDays(3).format(TIME));
        poll.addProperty("name_required", true);
        String id = poll.get("id").getAsString();
        AppRun.vote(id, "Pizza", "Ann", "ann@example.org");
        AppRun.vote(id, "Soup", "Bob", "bob@example.org");
        // Ann's vote is the first vote of the first answer; moving its time two days back makes
        // the Pizza line step up partway through the series.
        poll.getAsJsonArray("answers_attributes").get(0).getAsJsonObject().getAsJsonArray("votes").get(0).getAsJsonObject()
                .addProperty("created_at", OffsetDateTime.now().minusDays(2).format(TIME));

        details = AppRun.openOnlyPoll();
    }

    private PollsDetailsChartActivity openChart() throws Exception {
        // Pro must be bought before the menu tap; without it the same item starts the subscription
        // screen instead, as withoutProAnalyticsAndExportOfferTheSubscription shows.
        AppRun.buyPro();
        // Without a results page, the header menu's first item is Analytics.
        details.menuAdapter.listener.invoke(0);
        Intent chart = shadowOf(details).getNextStartedActivity();
        assertEquals(PollsDetailsChartActivity.class.getName(), chart.getComponent().getClassName());
        PollsDetailsChartActivity activity = Robolectric.buildActivity(PollsDetailsChartActivity.class, chart).setup().get();
        // Either chart data or the answer menu counts as loaded, so a poll too young for a chart
        // still returns an activity.
        AppRun.until(() -> activity.binding.chartView.getData() != null || activity.menuAdapter != null);
        return activity;
    }

    @Test
    public void restoredWithoutItsPollTheChartClosesAtOnce() {
        // With no current poll, as when the screen is restored on its own, the activity finishes
        // while it is being created.
        App.currentPoll = null;
        assertTrue(Robolectric.buildActivity(PollsDetailsChartActivity.class).setup().get().isFinishing());
    }

    @Test
    public void votesWithinOneHourMakeNoChart() throws Exception {
        // Creation at the current time leaves a single point on the hourly axis, and one point
        // draws no chart.
        poll.addProperty("created_at", OffsetDateTime.now().format(TIME));
        PollsDetailsChartActivity chart = openChart();
        assertEquals(1, chart.dayDates.size());
        assertNull(chart.binding.chartView.getData());
    }

    private static LineDataSet line(PollsDetailsChartActivity chart, int answer) {
        return chart.binding.chartView.getData().getDataSets().get(answer);
    }

    @Test
    public void withoutProAnalyticsAndExportOfferTheSubscription() {
        // Items 0 and 1 are Analytics and Export here; each starts the subscription screen for a
        // result with request code 16.
        for (int item = 0; item < 2; item++) {
            details.menuAdapter.listener.invoke(item);
            ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
            assertEquals(SubscriptionActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(16, started.requestCode);
        }
        // Without Pro, neither the export nor the analytics endpoint may be requested.
        assertFalse(server.requests.stream().anyMatch(request -> request.contains("/export") || request.contains("/analytics")));
    }

    @Test
    public void theChartShowsEachAnswersVotesByDayWeekAndMonth() throws Exception {
        PollsDetailsChartActivity chart = openChart();
        assertEquals(2, chart.menuAdapter.getItemCount());
        // Hour by hour from the poll's creation: Pizza has Ann's vote for two days, Soup gets Bob's at the end.
        LineDataSet pizza = line(chart, 0);
        LineDataSet soup = line(chart, 1);
        // The entry count equals the date list of the period shown, so the two change together.
        assertEquals(chart.dayDates.size(), pizza.getEntryCount());
        // There are at least 72 entries, one per hour across the three days since creation.
        assertTrue(pizza.getEntryCount() >= 72);
        assertEquals(0f, pizza.getEntryForIndex(0).getY(), 0f);
        // Pizza's count grows over time: it is 0 at the first hour and 1 at the last.
        assertEquals(1f, pizza.getEntryForIndex(pizza.getEntryCount() - 1).getY(), 0f);
        assertEquals(0f, soup.getEntryForIndex(soup.getEntryCount() - 2).getY(), 0f);
        // Bob voted just now, so Soup is 0 at its second-to-last point and 1 only at its last.
        assertEquals(1f, soup.getEntryForIndex(soup.getEntryCount() - 1).getY(), 0f);
        String dayRange = chart.binding.dateLabel.getText().toString();
        // The date label shows a range as "start - end"; it is kept to compare with the month
        // view.
        assertTrue(dayRange, dayRange.contains(" - "));

        chart.binding.weekButton.performClick();
        assertEquals("week", chart.period);
        assertEquals(chart.weekDates.size(), line(chart, 0).getEntryCount());
        // The weekly series is much shorter than the hourly one: at most 5 points.
        assertTrue(line(chart, 0).getEntryCount() <= 5);
        chart.binding.monthButton.performClick();
        assertEquals("month", chart.period);
        assertNotNull(chart.binding.chartView.getData());
        // Switching to months changes the label away from the hourly range.
        assertFalse(chart.binding.dateLabel.getText().toString().equals(dayRange));
    }

    @Test
    public void answerButtonsHideLinesAndATapMarksThePoint() throws Exception {
        PollsDetailsChartActivity chart = openChart();
        AppRun.until(() -> chart.binding.chartMenu.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first answer's button in the chart menu hides Pizza's line and leaves Soup's
        // visible.
        chart.binding.chartMenu.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.until(() -> !line(chart, 0).isVisible());
        assertFalse(line(chart, 0).isVisible());
        assertTrue(line(chart, 1).isVisible());

        // A tap at the right edge picks Soup's last point, the only line left.
        android.view.View view = chart.binding.chartView;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same instant and spot make a tap, not a drag; x is width - 1 and y is
        // 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() - 1, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() - 1, 0, 0));
        assertNotNull(chart.highlightedDataSet);
        // The highlighted set holds the tapped point, so its first entry is Soup's last value, 1.
        assertEquals(1f, chart.highlightedDataSet.getEntryForIndex(0).getY(), 0f);

        // Refresh loads the series again.
        shadowOf(chart).clickMenuItem(R.id.actionRefresh);
        // The time series is fetched once on opening and once on refresh, so a second request
        // marks the reload.
        AppRun.until(() -> server.requests.stream().filter(request -> request.endsWith("/analytics/time_series")).count() == 2
                && chart.binding.chartView.getData() != null);
        // The reloaded series shows Pizza's hidden line again.
        assertTrue(line(chart, 0).isVisible());
    }

    @Test
    public void exportSharesTheVotesAsCsvEachTime() throws Exception {
        AppRun.buyPro();
        String csv = exportWithTheButton();
        // Each CSV row quotes its fields, in the order answer, name, email.
        assertTrue(csv, csv.contains("\"Pizza\",\"Ann\",\"ann@example.org\""));
        assertTrue(csv, csv.contains("\"Soup\",\"Bob\",\"bob@example.org\""));

        // A vote added after the first export must appear in the second, so the file is written
        // anew each time.
        AppRun.vote(poll.get("id").getAsString(), "Soup", "Cas", "cas@example.org");
        csv = exportWithTheButton();
        assertTrue(csv, csv.contains("\"Soup\",\"Cas\",\"cas@example.org\""));
    }

    /** The header's Export button is tapped: the CSV file that the chooser is handed. */
    private String exportWithTheButton() throws Exception {
        AppRun.until(() -> details.headerBinding.menu.findViewHolderForAdapterPosition(1) != null);
        // Anko's onClick runs the tap later on the main looper, so only the chooser counts.
        shadowOf(details).clearNextStartedActivities();
        ((adapter.MenuAdapter.MenuViewHolder) details.headerBinding.menu.findViewHolderForAdapterPosition(1)).binding.menuButton.performClick();
        // The export's callback finishes by letting the button export again.
        AppRun.until(() -> shadowOf(details).peekNextStartedActivity() != null && !details.exporting);
        assertFalse(details.exporting);
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        // The shared file is named after the poll title, question mark included; it is read back
        // from the app's external files directory.
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.getPath(), file.getPath().endsWith("Lunch?.csv"));
        try (InputStream in = new java.io.FileInputStream(new java.io.File(details.getExternalFilesDir(null), "Lunch?.csv"))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
