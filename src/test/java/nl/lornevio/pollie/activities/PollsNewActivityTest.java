/*
 * Tests the new-poll screen, reached from the poll list's add button and, for editing, from the
 * details menu. Each test opens the drawer on the poll list. Helpers fill in a title, a
 * description and two answers, tap save and wait for a dialog or for the screen to finish, and
 * feed picker results back the way the system would. Assertions read the poll JSON the stub server
 * stored for this device, so each check covers what the screen actually sends. This covers the
 * terms prompt, validation, answer order, dates, quiz marks, photos, Unsplash pictures and GIFs.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import adapter.AnswerViewHolder;
import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsNewActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private String device;
    private DrawerActivity drawer;
    private PollsFragment polls;

    @Before
    public void openPolls() throws Exception {
        // Read before the drawer starts; the tests use it as the key into server.polls.
        device = App.preferences.getUnidentifiedUserToken();
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        polls = AppRun.shownFragment(drawer);
    }

    /** The polls list's add button opens the new-poll screen. */
    private PollsNewActivity openNewPoll() throws InterruptedException {
        return AppRun.openNewPoll(drawer);
    }

    private static AnswerViewHolder row(PollsNewActivity activity, int position) throws InterruptedException {
        return AppRun.answerRow(activity, position);
    }

    private static void click(Activity activity, android.view.View view) throws InterruptedException {
        // Clearing the recorded dialogs first makes getLatestAlertDialog return only a dialog this
        // click opens, or null.
        ShadowAlertDialog.reset();
        view.performClick();
        // A tap on save either shows a dialog, such as the terms or a missing-field message, or
        // finishes the screen; the wait ends on whichever comes first.
        AppRun.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null || activity.isFinishing());
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The alert's standard message view holds its text.
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private void fill(PollsNewActivity activity) throws InterruptedException {
        activity.binding.pollTitle.setText("Lunch?");
        activity.binding.pollDescription.setText("Friday");
        row(activity, 0).answerText.setText("Pizza");
        // A second answer row appears only after the add button is tapped; row 0 is there from the
        // start.
        activity.binding.addAnswer.performClick();
        row(activity, 1).answerText.setText("Sushi");
    }

    @Test
    public void aNewPollIsSavedAfterTheTermsAndShownInTheListAndDetails() throws Exception {
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        activity.binding.allowMultipleVotes.setChecked(true);
        // An empty maximum means no limit; the saved value must equal the screen's unlimitedVotes
        // field.
        activity.binding.maximumNumberOfVotes.setText("");

        click(activity, activity.binding.fab);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        // The terms are not yet accepted, so the first save shows the terms dialog.
        assertEquals(activity.getString(R.string.accept_terms_text), shadowOf(terms).getMessage().toString());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Accepting stores the flag under termsAcceptedKey, so later saves skip the dialog.
        assertTrue(App.preferences.sharedPreferences.getBoolean(App.preferences.termsAcceptedKey, false));
        JsonObject saved = server.polls.get(device).get(0);
        assertEquals("Lunch?", saved.get("title").getAsString());
        assertEquals("Friday", saved.get("description").getAsString());
        assertTrue(saved.get("multiple_votes").getAsBoolean());
        assertEquals(activity.unlimitedVotes, saved.get("maximum_number_of_votes").getAsInt());
        JsonArray answers = saved.getAsJsonArray("answers_attributes");
        assertEquals("Pizza", answers.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Sushi", answers.get(1).getAsJsonObject().get("title").getAsString());

        // The list takes the result: it reloads and opens the new poll's details.
        polls.onActivityResult(1, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        AppRun.until(() -> polls.pollsAdapter.getCount() == 1);
        assertEquals(1, polls.pollsAdapter.getCount());
        // The list then starts the details screen for the new poll and makes it App.currentPoll.
        Intent details = shadowOf(drawer).getNextStartedActivityForResult().intent;
        assertEquals(PollsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Lunch?", App.currentPoll.getTitle());
    }

    @Test
    public void savingChecksTheTitleAndAsksForTheTermsOnlyUntilAccepted() throws Exception {
        PollsNewActivity activity = openNewPoll();
        click(activity, activity.binding.fab);
        // An empty title stops the save with its own message and leaves the save button enabled.
        assertEquals(activity.getString(R.string.polls_new_title_missing_message), dialogMessage());
        assertTrue(activity.binding.fab.isEnabled());

        fill(activity);
        // An answer with neither text nor image is not taken.
        activity.binding.addAnswer.performClick();
        // The added third answer is empty, so this save stops with the missing-answer message.
        click(activity, activity.binding.fab);
        assertEquals(activity.getString(R.string.polls_new_answer_missing_message), dialogMessage());
        row(activity, 2).answerText.setText("Soup");
        click(activity, activity.binding.fab);
        // Declining the terms keeps the screen open, enables the button again and sends no POST to
        // the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.until(() -> activity.binding.fab.isEnabled());
        assertTrue(activity.binding.fab.isEnabled());
        assertFalse(server.requests.contains("POST /api/v1/polls"));

        // With the flag already set, the next save skips the dialog and finishes the screen
        // straight away.
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        click(activity, activity.binding.fab);
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, server.polls.get(device).size());
    }

    @Test
    public void deletedAndMovedAnswersAreSentAsTheyNowStand() throws Exception {
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        activity.binding.addAnswer.performClick();
        row(activity, 2).answerText.setText("Soup");
        // Deleting row 0 removes Pizza, which leaves Sushi and Soup.
        row(activity, 0).deleteButton.performClick();
        AppRun.until(() -> activity.answers.size() == 2);
        // Soup is dragged above Sushi.
        activity.answersAdapter.moveListener.invoke(1, 0);

        click(activity, activity.binding.fab);
        JsonArray answers = server.polls.get(device).get(0).getAsJsonArray("answers_attributes");
        // Two answers come out in the new order, Soup before Sushi; the deleted Pizza is not sent.
        assertEquals(2, answers.size());
        assertEquals("Soup", answers.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Sushi", answers.get(1).getAsJsonObject().get("title").getAsString());
    }

    /** Picks a date (and a time, when one is asked) in the pickers the screen opens. */
    private static void pick(boolean withTime) throws InterruptedException {
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The month here is zero-based, so 0 is January and the date is 15 January 2030.
        date.updateDate(2030, 0, 15);
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // When a time is wanted, confirming the date opens the time picker, so the wait is for
        // that dialog.
        AppRun.until(() -> !withTime || org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
        if (withTime) {
            android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            time.updateTime(14, 30);
            time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waits until the time picker has closed, so its value has been taken.
            AppRun.until(() -> false == time.isShowing());
        }
    }

    private static void answerMenu(PollsNewActivity activity, int position, int item) throws InterruptedException {
        // The answer's image opens its menu; the item is then chosen in it.
        row(activity, position).imageContainer.performClick();
        // Idling the main looper runs the posted work of the tap before a menu item is chosen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Builds the menu listener for that position and calls it with a fake item carrying the
        // chosen id, instead of tapping a popup menu.
        new app.callbacks.AnswerImageMenuListener(activity, position).onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(item));
        AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void answersBecomeDatesAndTheDeadlineIsPickedOrCleared() throws Exception {
        PollsNewActivity activity = openNewPoll();
        activity.binding.addAnswer.performClick();
        // Fetching row 1 first makes sure the added answer's view exists before its menu is used.
        row(activity, 1);
        answerMenu(activity, 0, R.id.actionDate);
        pick(false);
        answerMenu(activity, 1, R.id.actionDateTime);
        pick(true);

        String day = activity.answers.get(0).getTitle();
        // Answer 0 became a date alone, so its title holds the year and the day.
        assertTrue(day, day.contains("2030") && day.contains("15"));
        String dayAndTime = activity.answers.get(1).getTitle();
        // Answer 1 begins with the same date text, followed by the time.
        assertTrue(dayAndTime, dayAndTime.startsWith(day) && dayAndTime.length() > day.length());

        // Tapping the deadline field opens the date picker, then the time picker.
        activity.binding.votingClosesAtContainer.performClick();
        AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        pick(true);
        assertTrue(activity.binding.votingClosesAt.getText().toString().contains("2030"));

        activity.binding.votingClosesAtContainer.performClick();
        AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the picker while a deadline is set clears it, leaving the field empty.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        AppRun.until(() -> activity.binding.votingClosesAt.getText().length() == 0);
        assertEquals("", activity.binding.votingClosesAt.getText().toString());
    }

    @Test
    public void theQuizSwitchShowsItsTipAndLetsAnswersBeMarkedCorrect() throws Exception {
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        activity.binding.quiz.performClick();
        // Switching the quiz on shows a tooltip balloon and a correct-mark toggle on each answer
        // row.
        AppRun.until(() -> activity.tooltipBalloon != null);
        assertEquals(android.view.View.VISIBLE, row(activity, 0).quizView.getVisibility());
        // Marking answer 1, Sushi, sets its correct flag; the saved poll carries it along with
        // quiz set to true.
        row(activity, 1).quizView.performClick();
        AppRun.until(() -> Boolean.TRUE.equals(activity.answers.get(1).getCorrect()));

        click(activity, activity.binding.fab);
        JsonObject saved = server.polls.get(device).get(0);
        assertTrue(saved.get("quiz").getAsBoolean());
        assertTrue(saved.getAsJsonArray("answers_attributes").get(1).getAsJsonObject().get("correct").getAsBoolean());
    }

    @Test
    public void switchingTheQuizOffTakesTheMarksAway() throws Exception {
        PollsNewActivity activity = openNewPoll();
        activity.binding.quiz.performClick();
        AppRun.until(() -> activity.tooltipBalloon != null);
        // A second tap switches the quiz off, hides the mark toggles and turns quiz mode off on
        // the answers.
        activity.binding.quiz.performClick();
        AppRun.until(() -> !activity.answers.get(0).getQuizModeEnabled());
        assertEquals(android.view.View.GONE, row(activity, 0).quizView.getVisibility());
        assertFalse(activity.answers.get(0).getQuizModeEnabled());
    }

    @Test
    public void editFromTheDetailsSendsTheChangesAndKeepsTheVotes() throws Exception {
        JsonObject poll = AppRun.pollWithAnswers(server, device, "Old title", "Yes", "No", "Maybe");
        String id = poll.get("id").getAsString();
        // Yes gets Ann and Bob, No gets Cas, and Maybe gets no votes.
        AppRun.vote(id, "Yes", "Ann", "ann@example.org");
        AppRun.vote(id, "Yes", "Bob", "bob@example.org");
        AppRun.vote(id, "No", "Cas", "cas@example.org");
        PollsDetailsActivity details = AppRun.openOnlyPoll();

        shadowOf(details).clickMenuItem(R.id.actionEdit);
        // Edit starts the new-poll screen for a result with request code 4, filled in from the
        // poll.
        PollsNewActivity activity = AppRun.startedForResult(details, 4, PollsNewActivity.class);
        assertEquals("Old title", activity.binding.pollTitle.getText().toString());
        assertEquals("Yes", row(activity, 0).answerText.getText().toString());
        activity.binding.pollTitle.setText("New title");
        row(activity, 0).answerText.setText("Yes please");
        // Deleting No also drops Cas's vote, so the poll keeps 2 votes.
        row(activity, 1).deleteButton.performClick();
        AppRun.until(() -> activity.answers.size() == 2);
        activity.binding.addAnswer.performClick();
        row(activity, 2).answerText.setText("Later");
        save(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        assertTrue(server.requests.contains("PATCH /api/v1/polls/" + id));
        assertEquals("New title", poll.get("title").getAsString());
        JsonArray answers = poll.getAsJsonArray("answers_attributes");
        // The titles in order are the renamed first answer, the untouched Maybe and the added
        // Later; No is gone.
        assertEquals("[\"Yes please\",\"Maybe\",\"Later\"]", titles(answers));
        // Renaming an answer keeps its votes.
        assertEquals(2, answers.get(0).getAsJsonObject().get("number_of_votes").getAsInt());
        assertEquals(2, poll.get("number_of_votes").getAsInt());

        // The details reload: header and rows count what the server keeps.
        details.onActivityResult(4, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The wait lasts until all three answers and a next-page cursor are there, so the reload
        // is complete.
        AppRun.until(() -> details.answersAdapter.getCount() == 3 && details.nextCursor != null);
        assertEquals(Integer.valueOf(2), details.poll.getNumberOfVotes());
        String statistics = details.headerBinding.pollStatistics.getText().toString();
        // The header counts 2 votes and no longer 3.
        assertTrue(statistics, statistics.contains("2") && !statistics.contains("3"));
        nl.lornevio.pollie.data.Answer kept = (nl.lornevio.pollie.data.Answer) details.answersAdapter.getItem(0);
        assertEquals("Yes please", kept.getTitle());
        assertEquals(Integer.valueOf(2), kept.getNumberOfVotes());
        // Yes please holds both remaining votes, 2 of 2, so 100.
        assertEquals(Integer.valueOf(100), kept.getPercentageOfVotes());
    }

    private static String titles(JsonArray answers) {
        JsonArray titles = new JsonArray();
        // Collects the title elements, in order, into one JSON array, so the whole list compares
        // as a single string.
        answers.forEach(answer -> titles.add(answer.getAsJsonObject().get("title")));
        return titles.toString();
    }

    /** A picture file as the system picker hands it back. */
    private static android.net.Uri pictureFile(Activity activity) throws Exception {
        java.io.File file = new java.io.File(activity.getCacheDir(), "picture.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Writes a 40 by 30 PNG to the cache directory; a file Uri to it plays the part of a
            // picker's result.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** The screen the app started for a result gets the given answer. */
    private static Intent answer(Activity activity, int resultCode, Intent data) {
        // Takes the next intent started for a result and delivers the given result to it. Idling
        // the main looper then lets the handler finish before the test goes on.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return started;
    }

    private static void pollImageMenu(PollsNewActivity activity, int item) {
        activity.binding.imagePreview.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // As in answerMenu, the poll image's menu listener is called directly with a fake item
        // carrying the chosen id.
        new app.callbacks.PollsNewImageHandler(activity, 0).onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(item));
    }

    private JsonObject save(PollsNewActivity activity) throws InterruptedException {
        // Sets the terms flag, so the save goes straight to the server; returns the owner's first
        // stored poll.
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        click(activity, activity.binding.fab);
        return server.polls.get(device).get(0);
    }

    @Test
    public void photosFromTheLibraryAreShownAndUploaded() throws Exception {
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        pollImageMenu(activity, R.id.actionPhotoLibrary);
        Intent picker = answer(activity, Activity.RESULT_OK, new Intent().setData(pictureFile(activity)));
        // The photo library opens a GET_CONTENT picker, and the chosen picture shows as the poll's
        // image preview.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(activity.binding.imagePreview.getDrawable() != null);

        answerMenu(activity, 1, R.id.actionPhotoLibrary);
        answer(activity, Activity.RESULT_OK, new Intent().setData(pictureFile(activity)));
        // The answer keeps a path to its picked picture, which is uploaded on save.
        assertTrue(activity.answers.get(1).getImageBitmapPath() != null);
        // The photo alone is the answer.
        row(activity, 1).answerText.setText("");

        JsonObject saved = save(activity);
        String image = saved.get("image").getAsString();
        // The saved image URL ends in the name under which the server keeps the upload in its
        // media map.
        assertTrue(server.media.containsKey(image.substring(image.lastIndexOf('/') + 1)));
        assertTrue(saved.getAsJsonArray("answers_attributes").get(1).getAsJsonObject().has("image"));
    }

    @Test
    public void anUnsplashPhotoFoundForTheTitleIsChosenAndSaved() throws Exception {
        // Two stub photos are added; only the one matching "pizza" is found.
        server.addPhoto("u1", "Pizza on a table", "Mia", "food");
        server.addPhoto("u2", "Mountain lake", "Lou", "nature");
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        pollImageMenu(activity, R.id.actionUnsplash);
        Intent search = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The search starts with the poll title as its query; the test changes it to "pizza"
        // before building the picker.
        assertEquals("Lunch?", search.getStringExtra("EXTRA_QUERY"));

        search.putExtra("EXTRA_QUERY", "pizza");
        com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity picker =
                Robolectric.buildActivity(com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity.class, search).setup().get();
        AppRun.until(() -> picker.photos.size() == 1);
        // Clicking the only result ends the picker with that photo, and its result goes back to
        // the new-poll screen.
        picker.list.performItemClick(null, 0, 0);
        answer(activity, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        JsonObject unsplash = save(activity).getAsJsonObject("unsplash_attributes");
        assertEquals("u1", unsplash.get("unsplash_id").getAsString());
        // The saved poll carries the photo's id and its tags.
        assertEquals("food", unsplash.get("tags").getAsString());
    }

    @Test
    public void aGifFoundInTheGifSearchIsChosenAndSaved() throws Exception {
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        chooseGif(activity);

        JsonObject saved = save(activity).getAsJsonArray("answers_attributes").get(0).getAsJsonObject();
        // The chosen GIF's id is saved on the first answer.
        assertEquals("g1", saved.getAsJsonObject("tenor_attributes").get("tenor_id").getAsString());
    }

    @Test
    public void aLibraryPhotoReplacesAnAnswersGif() throws Exception {
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        chooseGif(activity);
        answerMenu(activity, 0, R.id.actionPhotoLibrary);
        answer(activity, Activity.RESULT_OK, new Intent().setData(pictureFile(activity)));

        JsonObject saved = save(activity).getAsJsonArray("answers_attributes").get(0).getAsJsonObject();
        // A photo chosen later replaces the GIF, so the answer sends an image and no GIF data.
        assertTrue(saved.has("image"));
        assertFalse(saved.has("tenor_attributes"));
    }

    /** The first answer's menu opens the GIF search for its text, and the GIF found is tapped. */
    private void chooseGif(PollsNewActivity activity) throws InterruptedException {
        server.addGif("g1", "pizza party");
        server.addGif("g2", "sleepy cat");
        answerMenu(activity, 0, R.id.actionTenor);
        Intent search = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The GIF search starts with the answer's own text as its query.
        assertEquals("Pizza", search.getStringExtra("EXTRA_QUERY"));

        TenorActivity tenor = Robolectric.buildActivity(TenorActivity.class, search).setup().get();
        // Only "pizza party" matches, so one GIF is listed.
        AppRun.until(() -> tenor.gifs.size() == 1);
        {
            // The row exists only after the RecyclerView has laid it out, so the test waits for
            // its view holder.
            AppRun.until(() -> tenor.binding.tenorPickerRecyclerView.findViewHolderForAdapterPosition(0) != null);
            tenor.binding.tenorPickerRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        // The tap ends the search screen, whose result code and intent are then passed back.
        AppRun.until(tenor::isFinishing);
        answer(activity, shadowOf(tenor).getResultCode(), shadowOf(tenor).getResultIntent());
    }

    @Test
    public void clearingThePollsImageRemovesIt() throws Exception {
        PollsNewActivity activity = openNewPoll();
        fill(activity);
        pollImageMenu(activity, R.id.actionPhotoLibrary);
        answer(activity, Activity.RESULT_OK, new Intent().setData(pictureFile(activity)));
        // Delete in the poll image menu clears the preview bitmap, so the saved poll has no image.
        pollImageMenu(activity, R.id.actionDelete);

        assertNull(activity.previewBitmap);
        assertFalse(save(activity).has("image"));
    }
}
