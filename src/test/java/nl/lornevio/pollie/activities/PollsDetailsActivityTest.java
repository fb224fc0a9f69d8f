/*
 * Tests the poll details screen end to end against the stub server. openDetails stores a
 * two-answer poll with three votes and lets the drawer's poll list load it. A click on its row
 * starts PollsDetailsActivity for a result, and that recorded intent builds the details activity.
 * Tests then drive the header, menus, refresh and dialogs, and check both the screen and the poll
 * JSON the server holds. The tests edit that JSON in place to change what the app's next fetch
 * returns.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import callbacks.RefreshListener;
import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsDetailsActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * The unidentified-user token that the server files this owner's polls under;
     * server.polls.get(device) is that owner's list of polls.
     */
    private String device;
    /**
     * The server-side JSON of the poll; edits to it, such as removing shortened_url, show up on
     * the app's next refresh.
     */
    private JsonObject poll;
    private DrawerActivity drawer;
    private PollsFragment polls;
    private PollsDetailsActivity details;

    /** A poll with two answers gets three votes on the vote page; its owner opens it from the list. */
    @Before
    public void openDetails() throws Exception {
        device = App.preferences.getUnidentifiedUserToken();
        poll = AppRun.pollWithAnswers(server, device, "Lunch?", "Pizza", "Soup");
        // These fields are added after the poll is created, before the app first loads it, so the
        // details screen sees them.
        poll.addProperty("shortened_url", "http://127.0.0.1:8765/p/lunch");
        poll.addProperty("results_enabled", true);
        poll.addProperty("results_shortened_url", "http://127.0.0.1:8765/p/lunch/results");
        poll.addProperty("image", AppRun.servedImage(server, "lunch.png"));
        String id = poll.get("id").getAsString();
        AppRun.vote(id, "Pizza", "Ann", "ann@example.org");
        AppRun.vote(id, "Pizza", "Bob", "bob@example.org");
        AppRun.vote(id, "Soup", "Cas", "cas@example.org");

        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        polls = AppRun.shownFragment(drawer);
        // The list loads on its own; it must hold exactly this one poll before its row is taken.
        AppRun.until(() -> polls.pollsAdapter.getCount() == 1);
        // getView with a null convertView builds a fresh row; clicking it runs the same handler
        // that a tap on the list would.
        polls.pollsAdapter.getView(0, null, polls.binding.listView).performClick();
        AppRun.until(() -> shadowOf(drawer).peekNextStartedActivityForResult() != null);
        // Robolectric does not start the next activity by itself, so the recorded intent, with its
        // extras, builds PollsDetailsActivity here.
        details = Robolectric.buildActivity(PollsDetailsActivity.class, shadowOf(drawer).getNextStartedActivityForResult().intent).setup().get();
        // Waits for both answer rows and for the menu to be enabled, so tests that click menu
        // items start from a loaded screen.
        AppRun.until(() -> details.answersAdapter.getCount() == 2 && details.menuEnabled);
    }

    private Answer answer(int position) {
        return (Answer) details.answersAdapter.getItem(position);
    }

    @Test
    public void theHeaderAndTheAnswersShowTheVotes() {
        assertEquals("Lunch?", details.headerBinding.pollTitle.getText().toString());
        String statistics = details.headerBinding.pollStatistics.getText().toString();
        assertTrue(statistics, statistics.contains("3"));
        assertEquals(Integer.valueOf(2), answer(0).getNumberOfVotes());
        // Percentages come out rounded: Pizza has 2 of 3 votes, 66.7 shown as 67; Soup has 1 of 3,
        // 33.3 shown as 33.
        assertEquals(Integer.valueOf(67), answer(0).getPercentageOfVotes());
        assertEquals(Integer.valueOf(33), answer(1).getPercentageOfVotes());
    }

    @Test
    public void pullToRefreshShowsNewVotes() throws Exception {
        AppRun.vote(poll.get("id").getAsString(), "Soup", "Dee", "dee@example.org");
        // Calls the swipe-refresh callback directly with the details activity, instead of
        // performing a swipe gesture.
        new RefreshListener(details, 0).onRefresh();
        AppRun.until(() -> Integer.valueOf(2).equals(answer(1).getNumberOfVotes()));
        // After Dee's vote, Soup has 2 of 4 votes, so 50.
        assertEquals(Integer.valueOf(50), answer(1).getPercentageOfVotes());
    }

    @Test
    public void theLinkOpensTheVotePageAndShareSendsThePoll() throws Exception {
        details.headerBinding.pollUrl.performClick();
        AppRun.until(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The link goes through a chooser: the started intent wraps the page intent in
        // EXTRA_INTENT.
        Intent page = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:8765/p/lunch", page.getDataString());

        details.binding.fab.performClick();
        AppRun.until(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Lunch?") && text.contains("Pizza") && text.contains("http://127.0.0.1:8765/p/lunch"));

        // The header menu's first item is the results page.
        details.menuAdapter.listener.invoke(0);
        // This intent is read without waiting, so the menu listener starts it before invoke
        // returns.
        Intent results = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:8765/p/lunch/results", results.getDataString());

        // A poll without a shortened URL has no vote page to open.
        poll.remove("shortened_url");
        new RefreshListener(details, 0).onRefresh();
        AppRun.until(() -> details.poll.getShortenedUrl() == null);
        // Earlier started activities are cleared, so the null check below sees only what the
        // action starts.
        shadowOf(details).clearNextStartedActivities();
        // The link's tap handler, run here directly: the click's coroutine would only log a crash.
        new app.callbacks.PollsDetailsActions(details, null, 0).runAction(null, null);
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void tappingTheImageShowsItInTheViewer() throws Exception {
        // Waits for the header image, which the stub server serves, to be set before tapping it.
        AppRun.until(() -> details.headerBinding.imageView.getDrawable() != null);
        details.headerBinding.imageView.performClick();
        AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog viewer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer's content root holds the image view as its first child.
        android.widget.ImageView shown = (android.widget.ImageView) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getDrawable() != null);
    }

    @Test
    public void duplicateMakesACopy() throws Exception {
        shadowOf(details).clickMenuItem(R.id.actionDuplicate);
        // The copy is stored as the owner's second poll; it keeps the title and starts with zero
        // votes.
        AppRun.until(() -> server.polls.get(device).size() == 2);
        assertEquals("Lunch?", server.polls.get(device).get(1).get("title").getAsString());
        assertEquals(0, server.polls.get(device).get(1).get("number_of_votes").getAsInt());
    }

    @Test
    public void resetTakesTheWordTheDialogAsksFor() throws Exception {
        shadowOf(details).clickMenuItem(R.id.actionReset);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds the word field as its first child.
        EditText word = (EditText) ((android.view.ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        word.setText("wrong");
        // The confirm button stays disabled until the field holds the localized reset word, so
        // "wrong" must leave it off.
        assertTrue(!dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        word.setText(details.getString(R.string.reset));
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> Integer.valueOf(0).equals(details.poll.getNumberOfVotes()));
        // The reset reaches the server too: the stored poll's count is zero, not just the
        // screen's.
        assertEquals(0, poll.get("number_of_votes").getAsInt());
        assertEquals(Integer.valueOf(0), details.poll.getNumberOfVotes());
        // The rows show the answers that came back.
        for (int position = 0; position < 2; position++) {
            // Every row shows zero votes and zero percent, taken from the answers in the reset
            // response.
            assertEquals(Integer.valueOf(0), answer(position).getNumberOfVotes());
            assertEquals(Integer.valueOf(0), answer(position).getPercentageOfVotes());
        }
    }

    @Test
    public void deleteAfterConfirmingRemovesThePollFromTheList() throws Exception {
        shadowOf(details).clickMenuItem(R.id.actionDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(details::isFinishing);
        // The finished screen must hand back result code 4; the message, the request log and the
        // number of shown dialogs, helps tell where the delete stopped.
        assertEquals(server.requests + " " + ShadowAlertDialog.getShownDialogs().size(), 4, shadowOf(details).getResultCode());
        assertEquals(0, server.polls.get(device).size());

        // Delivers that result to the list by hand, with request code 2; the wait on page > 1 lets
        // the list's reload finish before the count is checked.
        polls.onActivityResult(2, 4, null);
        AppRun.until(() -> polls.page > 1);
        assertEquals(0, polls.pollsAdapter.getCount());
    }
}
