/*
 * Robolectric tests of the polls list the drawer activity shows first. They cover paging newest
 * first, pull-to-refresh, the empty state and its add button, opening a poll, and the in-app
 * review prompt. Each test seeds polls on the server rule under the device's unidentified-user
 * token, starts the activity, and waits for the first load to finish. Paging and refreshing are
 * driven by calling the app's listener classes directly. ReviewManager's launchedFlows counter is
 * static, so it is reset before every test.
 */
package nl.lornevio.pollie.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.NextPageScrollListener;
import callbacks.RefreshListener;
import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.activities.DrawerActivity;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private String device;

    @Before
    public void readDeviceAndResetReviews() throws Exception {
        // The token is read straight from the shared preferences under the key the app uses, with
        // an empty default.
        device = App.preferences.sharedPreferences.getString(App.preferences.unidentifiedUserTokenKey, "");
        ReviewManager.launchedFlows = 0;
    }

    private DrawerActivity activity;

    private PollsFragment start() throws InterruptedException {
        activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        PollsFragment fragment = AppRun.shownFragment(activity);
        // The first load counts as done once the polls request was seen, loading has stopped, and
        // page has moved past 1.
        AppRun.until(() -> server.requests.contains("GET /api/v1/polls") && !fragment.isLoading && fragment.page > 1);
        return fragment;
    }

    private static String title(PollsFragment fragment, int position) {
        // The cast holds only while the adapter's items are Poll objects.
        return ((Poll) fragment.pollsAdapter.getItem(position)).getTitle();
    }

    @Test
    public void pollsShowNewestFirstPageByPageUntilTheServerHasNoMore() throws Exception {
        for (int i = 1; i <= 45; i++) {
            server.addPoll(device, "Poll " + i);
        }
        PollsFragment fragment = start();
        // Forty of the forty-five polls appear first, so a page holds forty.
        AppRun.until(() -> fragment.pollsAdapter.getCount() == 40);
        // The user scrolls to the end of the 40 polls loaded, with the loader row after them.
        new NextPageScrollListener(fragment, 1).onScroll(fragment.binding.listView, 31, 10, 41);
        AppRun.until(() -> fragment.pollsAdapter.getCount() == 45);
        // 36 + 10 = 46 again reaches the end of 45 polls plus the loader row, which asks for a
        // page the server no longer has.
        new NextPageScrollListener(fragment, 1).onScroll(fragment.binding.listView, 36, 10, 46);
        // Waits for nextCursor to be set; the assertions below take it as the server's last
        // answer.
        AppRun.until(() -> fragment.nextCursor != null);

        assertEquals(45, fragment.pollsAdapter.getCount());
        assertEquals("Poll 45", title(fragment, 0));
        assertEquals("Poll 1", title(fragment, 44));
        // The server's "no such page" answer ends paging and takes the loader row away.
        assertEquals(Integer.valueOf(400), fragment.nextCursor);
        assertEquals(0, fragment.binding.listView.getFooterViewsCount());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
    }

    @Test
    public void pullToRefreshStartsAgainFromPageOne() throws Exception {
        server.addPoll(device, "Old");
        PollsFragment fragment = start();
        server.addPoll(device, "New");

        // Calling the listener directly stands in for a pull. Afterwards the list holds both
        // polls, with the later-added one first.
        new RefreshListener(fragment, 23).onRefresh();
        AppRun.until(() -> fragment.pollsAdapter.getCount() == 2);

        assertEquals("New", title(fragment, 0));
        assertEquals("Old", title(fragment, 1));
    }

    @Test
    public void withNoPollsTheEmptyViewAndTheAddButtonOpenTheNewPollScreen() throws Exception {
        PollsFragment fragment = start();
        assertEquals(View.VISIBLE, fragment.binding.emptyView.getVisibility());

        // The empty view and the add button are clicked in turn, and each must start the new-poll
        // screen. getNextStartedActivity consumes the intent, so the second pass sees only its
        // own.
        for (View view : new View[]{fragment.binding.emptyView, fragment.binding.fab}) {
            view.performClick();
            AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PollsNewActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void tappingAPollOpensItsDetails() throws Exception {
        server.addPoll(device, "Lunch");
        PollsFragment fragment = start();

        fragment.pollsAdapter.getView(0, null, fragment.binding.listView).performClick();
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PollsDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Tapping a row also leaves the chosen poll in the static App.currentPoll.
        assertEquals("Lunch", App.currentPoll.getTitle());
    }

    @Test
    public void aReviewIsAskedForOnlyOnceThePollsHaveFiveVotes() throws Exception {
        JsonObject poll = server.addPoll(device, "Four votes");
        poll.addProperty("number_of_votes", 4);
        // A poll without number_of_votes must not break the count, and four votes in all must not
        // ask for a review yet.
        server.addPoll(device, "No count").remove("number_of_votes");
        PollsFragment fragment = start();
        assertEquals(0, ReviewManager.launchedFlows);

        // Raising the count to 5 on the server's copy and then refreshing is what lets the review
        // flow launch.
        poll.addProperty("number_of_votes", 5);
        new RefreshListener(fragment, 23).onRefresh();
        AppRun.until(() -> ReviewManager.launchedFlows > 0);
        assertEquals(true, ReviewManager.launchedFlows > 0);
    }
}
