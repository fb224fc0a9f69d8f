/*
 * Robolectric tests for the screen that chooses whether vote counts and voters of a new poll are
 * shown from the start or only after voting closes. Each test starts from a new-poll form opened
 * from the drawer, with a title and one answer filled in and the terms marked accepted. The
 * visibility screen is reached through the form's visibility button and hands its choices back
 * through the form's onActivityResult. Saving the poll then sends the four visibility flags to the
 * fake server, where they are read back under the device token.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsNewVisibilityActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private String device;
    private PollsNewActivity newPoll;

    @Before
    public void openNewPoll() throws Exception {
        // Polls saved without an account are filed by the server rule under this token, so it is
        // read here and used later to find the saved poll.
        device = App.preferences.getUnidentifiedUserToken();
        // Written before the drawer is built, so AppRun.openNewPoll runs with the terms already
        // accepted.
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        newPoll = AppRun.openNewPoll(Robolectric.buildActivity(DrawerActivity.class).setup().get());
        newPoll.binding.pollTitle.setText("Seen?");
        AppRun.answerRow(newPoll, 0).answerText.setText("Yes");
    }

    /**
     * Clicks the form's visibility button, then waits for the form to start the visibility screen
     * with request code 21 and returns that started screen.
     */
    private PollsNewVisibilityActivity visibility() throws InterruptedException {
        newPoll.binding.visibilityButton.performClick();
        return AppRun.startedForResult(newPoll, 21, PollsNewVisibilityActivity.class);
    }

    private static void tap(android.widget.CompoundButton option) {
        option.performClick();
        // Idling the main looper runs work the click posted, so the partner option's state has
        // been updated before a test checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theChoicesAreExclusivePairsAndKeptByThePoll() throws Exception {
        // A closing time on the form is what lets the after-deadline options start enabled; the
        // next test shows them disabled without one.
        newPoll.votingClosesCalendar.set(2030, 0, 15, 12, 0);
        newPoll.binding.votingClosesAt.setText("15 Jan 2030");
        PollsNewVisibilityActivity activity = visibility();
        assertTrue(activity.binding.votersVisibleAfterDeadline.isEnabled());

        // Forcing the box off first makes the tap turn it on, whatever default the screen chose;
        // tapping the after-deadline partner must then turn it off again, so the two can't both be
        // on.
        activity.binding.numberOfVotesVisible.setChecked(false);
        tap(activity.binding.numberOfVotesVisible);
        tap(activity.binding.numberOfVotesVisibleAfterDeadline);
        assertFalse(activity.binding.numberOfVotesVisible.isChecked());
        // Same pairing for voters, this time ending with voters shown from the start and the
        // after-deadline option off.
        activity.binding.votersVisibleAfterDeadline.setChecked(false);
        tap(activity.binding.votersVisibleAfterDeadline);
        tap(activity.binding.votersVisible);
        assertFalse(activity.binding.votersVisibleAfterDeadline.isChecked());

        // The fab finishes the screen with result 21, and the form's onActivityResult is called by
        // hand with request and result 21 so it takes the chosen flags.
        activity.binding.fab.performClick();
        AppRun.until(activity::isFinishing);
        assertEquals(21, shadowOf(activity).getResultCode());
        newPoll.onActivityResult(21, 21, shadowOf(activity).getResultIntent());
        newPoll.binding.fab.performClick();
        AppRun.until(newPoll::isFinishing);
        // The first poll under the device token is the one just saved; its flags must match the
        // taps: counts only after closing, voters from the start.
        JsonObject saved = server.polls.get(device).get(0);
        assertFalse(saved.get("number_of_votes_visible").getAsBoolean());
        assertTrue(saved.get("number_of_votes_visible_after_voting_closes").getAsBoolean());
        assertTrue(saved.get("voters_visible").getAsBoolean());
        assertFalse(saved.get("voters_visible_after_voting_closes").getAsBoolean());
    }

    @Test
    public void withoutAClosingDateTheAfterDeadlineChoicesAreOff() throws Exception {
        PollsNewVisibilityActivity activity = visibility();
        assertFalse(activity.binding.numberOfVotesVisibleAfterDeadline.isEnabled());
        assertFalse(activity.binding.votersVisibleAfterDeadline.isEnabled());
    }

    @Test
    public void aSavedPollWithoutAClosingDateKeepsThemOffOutsideUtc() throws Exception {
        // The default zone is swapped for this test and restored in finally, so later tests are
        // not run in it.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"));
        try {
            // The saved poll is given a closing value, then opened for editing from its details
            // screen as request 4; the after-deadline voters option must still open disabled in
            // this zone.
            server.addPoll(device, "Saved").addProperty("voting_closes_at", "2500-05-05T00:00:00+0000");
            PollsDetailsActivity details = AppRun.openOnlyPoll();
            shadowOf(details).clickMenuItem(nl.lornevio.pollie.R.id.actionEdit);
            newPoll = AppRun.startedForResult(details, 4, PollsNewActivity.class);
            assertFalse(visibility().binding.votersVisibleAfterDeadline.isEnabled());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
