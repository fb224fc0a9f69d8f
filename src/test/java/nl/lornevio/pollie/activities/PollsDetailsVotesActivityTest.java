/*
 * Tests the screen that lists one answer's votes, started for a result from the details screen.
 * makePoll stores a two-answer poll whose first answer has an image. openVotes opens the details,
 * clicks an answer row and builds the votes activity from the intent started with request code 13.
 * Tests cover paging, deleting checked votes behind a typed confirmation word, the counts the
 * details show afterwards, and the image viewer. Private list fields are reached by reflection to
 * drive scrolling and the selection action mode.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsDetailsVotesActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private String device;
    private JsonObject poll;
    private PollsDetailsActivity details;

    /** A poll whose first answer has an image; voters cast their votes on the vote page. */
    @Before
    public void makePoll() throws Exception {
        device = App.preferences.getUnidentifiedUserToken();
        poll = AppRun.pollWithAnswers(server, device, "Lunch?", "Pizza", "Soup");
        // Only the first answer, Pizza, gets an image, so only openVotes(0) shows one.
        poll.getAsJsonArray("answers_attributes").get(0).getAsJsonObject().addProperty("image", AppRun.servedImage(server, "pizza.png"));
    }

    /** The owner opens the poll from the list and taps the answer at this position. */
    private PollsDetailsVotesActivity openVotes(int position) throws InterruptedException {
        details = AppRun.openOnlyPoll();
        details.answersAdapter.getView(position, null, details.binding.listView).performClick();
        // 13 is the request code that the details screen starts the votes screen with; the same
        // code is handed back in the delete test.
        return AppRun.startedForResult(details, 13, PollsDetailsVotesActivity.class);
    }

    private static String row(PollsDetailsVotesActivity votes, int position) {
        // Builds a fresh row for an adapter position; adapter positions do not count the list's
        // header row, unlike setItemChecked positions.
        View row = votes.votesAdapter.getView(position, null, votes.binding.listView);
        return ((TextView) row.findViewById(R.id.voteTitle)).getText().toString();
    }

    @Test
    public void theAnswersVotesShowNewestFirstPageByPage() throws Exception {
        poll.addProperty("name_required", true);
        // 23 votes make a first page of 20 and a second page of 3.
        for (int i = 1; i <= 23; i++) {
            AppRun.vote(poll.get("id").getAsString(), "Soup", "Voter" + i, "voter" + i + "@example.org");
        }
        PollsDetailsVotesActivity votes = openVotes(1);
        AppRun.until(() -> votes.getVotes().size() == 20);
        // The user scrolls to the end of the first page.
        ((android.widget.AbsListView.OnScrollListener) field(android.widget.AbsListView.class, votes.binding.listView, "mOnScrollListener"))
                .onScroll(votes.binding.listView, 14, 7, 21);
        AppRun.until(() -> votes.getVotes().size() == 23);
        assertEquals(23, votes.getVotes().size());
        // Newest first: Voter23 is at the top and Voter1 at position 22.
        assertEquals("Voter23", row(votes, 0));
        assertEquals("Voter1", row(votes, 22));
    }

    @Test
    public void selectedVotesAreDeletedAfterTypingTheWordAndTheDetailsCountAgain() throws Exception {
        poll.addProperty("name_required", true);
        String id = poll.get("id").getAsString();
        for (String name : new String[]{"Ann", "Bob", "Cas", "Dee"}) {
            AppRun.vote(id, "Pizza", name, name.toLowerCase() + "@example.org");
        }
        PollsDetailsVotesActivity votes = openVotes(0);
        AppRun.until(() -> votes.getVotes().size() == 4);

        // The list's first row is the answer's header; Dee's, Cas's and Bob's votes are the newest.
        for (int position = 1; position <= 3; position++) {
            // List positions 1 to 3 count the header row, so they check the three newest votes:
            // Dee, Cas and Bob.
            votes.binding.listView.setItemChecked(position, true);
        }
        // The multi-choice action mode is private to AbsListView, so it is read by reflection to
        // press its delete item.
        ActionMode mode = (ActionMode) field(android.widget.AbsListView.class, votes.binding.listView, "mChoiceActionMode");
        mode.getMenu().performIdentifierAction(R.id.delete, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText word = (EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        word.setText("wrong");
        // The confirm button stays disabled until the field holds the localized delete word.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        word.setText(votes.getString(R.string.delete));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppRun.until(() -> votes.getVotes().size() == 1);
        assertEquals("Ann", row(votes, 0));
        // After the delete, the action mode is closed and no rows stay checked.
        assertNull(field(android.widget.AbsListView.class, votes.binding.listView, "mChoiceActionMode"));
        assertEquals(0, votes.binding.listView.getCheckedItemCount());
        // The header now reads the plural text for 1 vote.
        assertEquals(votes.getResources().getQuantityString(R.plurals.votes, 1, 1), votes.headerDetailsVoteBinding.answerResult.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(votes).getResultCode());
        // Hands the OK result to the details screen by hand with request code 13; the details
        // reload, and Pizza counts only Ann's vote.
        details.onActivityResult(13, shadowOf(votes).getResultCode(), null);
        AppRun.until(() -> Integer.valueOf(1).equals(((Answer) details.answersAdapter.getItem(0)).getNumberOfVotes()));
        assertEquals(Integer.valueOf(1), ((Answer) details.answersAdapter.getItem(0)).getNumberOfVotes());
    }

    @Test
    public void tappingTheAnswersImageShowsTheViewer() throws Exception {
        PollsDetailsVotesActivity votes = openVotes(0);
        AppRun.until(() -> votes.headerDetailsVoteBinding.imageView.getDrawable() != null);
        votes.headerDetailsVoteBinding.imageView.performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Object field(Class<?> owner, Object target, String name) throws ReflectiveOperationException {
        // owner must be the class that declares the field, not a subclass, since getDeclaredField
        // does not search superclasses.
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
