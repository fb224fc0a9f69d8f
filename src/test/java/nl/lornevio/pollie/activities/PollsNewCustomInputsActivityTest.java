/*
 * Drives the required-from-voter screen of a new poll through Robolectric against the fake server
 * held by ServerRule, and checks what the saved poll carries. The @Before step opens a new poll
 * from the drawer with a title and one answer. Each test then opens the details screen with
 * requiredDetails, changes it, and hands its result back to the new-poll screen by hand, because
 * Robolectric records started activities rather than running them and delivers no results. Saving
 * the poll lets the test read the JSON the server stored under this device's token.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.LabelViewHolder;
import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsNewCustomInputsActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own ServerRule and the
     * polls it records.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * The token the server files saved polls under; polls are read back as
     * server.polls.get(device).
     */
    private String device;
    /**
     * The third test replaces this with a screen opened for editing a saved poll, so
     * requiredDetails then acts on that one.
     */
    private PollsNewActivity newPoll;

    /** The user opens a new poll from the list and fills in its title and first answer. */
    @Before
    public void openNewPoll() throws Exception {
        device = App.preferences.getUnidentifiedUserToken();
        // Stored before the drawer is built, so the accepted terms are already in place when it
        // starts.
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        newPoll = AppRun.openNewPoll(Robolectric.buildActivity(DrawerActivity.class).setup().get());
        newPoll.binding.pollTitle.setText("Who?");
        AppRun.answerRow(newPoll, 0).answerText.setText("Me");
    }

    /**
     * Clicks the required-from-voter row and returns the screen it started with request code 20;
     * the tests pass 20 again as the result code when they hand the result back.
     */
    private PollsNewCustomInputsActivity requiredDetails() throws InterruptedException {
        newPoll.binding.requiredFromVoterContainer.performClick();
        return AppRun.startedForResult(newPoll, 20, PollsNewCustomInputsActivity.class);
    }

    /**
     * Waits until the RecyclerView has bound a holder at this position, because
     * findViewHolderForAdapterPosition gives null for a row that is not laid out yet.
     */
    private static LabelViewHolder row(PollsNewCustomInputsActivity activity, int position) throws InterruptedException {
        AppRun.until(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return (LabelViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void nameEmailAndCustomInputsAreAskedOfVoters() throws Exception {
        PollsNewCustomInputsActivity activity = requiredDetails();
        // A new poll starts without custom inputs.
        assertEquals(0, activity.customInputs.size());
        // Name is turned on by setting the checkbox and email by clicking it; both end up required
        // on the saved poll.
        activity.binding.pollsNameRequired.setChecked(true);
        activity.binding.pollsEmailRequired.performClick();
        activity.binding.addCustomInput.performClick();
        activity.binding.addCustomInput.performClick();
        // The clicks are handled asynchronously, so the test waits for two entries before it types
        // labels.
        AppRun.until(() -> activity.customInputs.size() == 2);
        row(activity, 0).labelInput.setText("City");
        row(activity, 1).labelInput.setText("Team");
        activity.binding.addCustomInput.performClick();
        AppRun.until(() -> activity.customInputs.size() == 3);
        row(activity, 2).labelInput.setText("Age");
        // Trace: [City, Team, Age] loses position 1 and becomes [City, Age]; the move from 1 to 0
        // below then gives [Age, City].
        row(activity, 1).deleteButton.performClick();
        AppRun.until(() -> activity.customInputs.size() == 2);
        // Age is dragged above City.
        ((kotlin.jvm.functions.Function2) activity.inputAdapter.moveListener).invoke(1, 0);

        activity.binding.fab.performClick();
        AppRun.until(activity::isFinishing);
        // The screen finishes with result code 20, the same number as its request code.
        assertEquals(20, shadowOf(activity).getResultCode());
        // The result intent is handed to the new-poll screen directly. Its summary then lists the
        // kept label City.
        newPoll.onActivityResult(20, 20, shadowOf(activity).getResultIntent());
        assertTrue(newPoll.binding.requiredFromVoter.getText().toString().contains("City"));

        newPoll.binding.fab.performClick();
        AppRun.until(newPoll::isFinishing);
        // Index 0, because this device has no other poll on the server in this test.
        JsonObject saved = server.polls.get(device).get(0);
        assertTrue(saved.get("name_required").getAsBoolean());
        assertTrue(saved.get("email_required").getAsBoolean());
        // The deleted input goes to the server flagged _destroy, ahead of the others in their order.
        JsonArray inputs = saved.getAsJsonArray("custom_inputs_attributes");
        assertEquals("Team", inputs.get(0).getAsJsonObject().get("label").getAsString());
        assertTrue(inputs.get(0).getAsJsonObject().get("_destroy").getAsBoolean());
        assertEquals("Age", inputs.get(1).getAsJsonObject().get("label").getAsString());
        assertEquals("City", inputs.get(2).getAsJsonObject().get("label").getAsString());
    }

    /** Types into the add dialog the list's add button opens, and confirms it. */
    private static void addInDialog(PollsEmailListMainActivity list, String text) throws InterruptedException {
        // Clears the dialogs Robolectric has recorded, so the wait below can only end on the
        // dialog this click opens.
        org.robolectric.shadows.ShadowAlertDialog.reset();
        list.binding.fab.performClick();
        AppRun.until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Takes the first EditText in the dialog's view tree. If there is none, this is null and
        // setText throws, which fails the test.
        android.widget.EditText input = editText(dialog.getWindow().getDecorView());
        input.setText(text);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the positive click, so the entry is in the list when
        // this returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search. It returns the view itself if it is an EditText, otherwise the first
     * match among its children in order, otherwise null. The loop condition ends at once for a
     * view that is not a ViewGroup.
     */
    private static android.widget.EditText editText(android.view.View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theAllowListTakesAddressesAndDomainsIntoTheEmailVerifier() throws Exception {
        PollsNewCustomInputsActivity activity = requiredDetails();
        // Email is made required before the allow list is opened, and the list screen starts with
        // request code 14.
        activity.binding.pollsEmailRequired.performClick();
        activity.binding.emailsAllowedToVote.performClick();
        PollsEmailListMainActivity list = AppRun.startedForResult(activity, 14, PollsEmailListMainActivity.class);

        addInDialog(list, "ann@example.org bob@example.org");
        // The latest dialog's message ends with a hint that entries may be separated by spaces.
        // The two addresses typed together become two values, as checked below.
        assertTrue(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("separated by spaces."));
        // With the domains filter checked, the next entry is saved as a pattern rather than an
        // address.
        list.binding.filterButtons.check(list.binding.domainsButton.getId());
        addInDialog(list, "@example.com");
        // Navigating up returns false but still finishes the list screen, which leaves its result
        // for the details screen.
        assertTrue(list.onSupportNavigateUp() == false && list.isFinishing());
        activity.onActivityResult(14, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        activity.binding.fab.performClick();
        AppRun.until(activity::isFinishing);
        newPoll.onActivityResult(20, 20, shadowOf(activity).getResultIntent());
        newPoll.binding.fab.performClick();
        AppRun.until(newPoll::isFinishing);
        JsonObject verifier = server.polls.get(device).get(0).getAsJsonArray("attribute_verifiers_attributes").get(0).getAsJsonObject();
        assertEquals("email", verifier.get("attribute_to_verify").getAsString());
        JsonArray values = verifier.getAsJsonArray("attribute_verifier_values_attributes");
        // The values come back in reverse of the order typed: the second address first, then the
        // first.
        assertEquals("bob@example.org", values.get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("ann@example.org", values.get(1).getAsJsonObject().get("value").getAsString());
        assertEquals(2, values.size());
        // The domain entry becomes the verifier's single pattern.
        assertEquals(1, verifier.getAsJsonArray("attribute_verifier_patterns_attributes").size());
    }

    @Test
    public void theAllowListOfASavedPollIsLoadedFromTheServer() throws Exception {
        // The poll is put on the server before the drawer is built, so the drawer's list loads it.
        // Its verifier has three values and no patterns.
        JsonObject poll = server.addPoll(device, "Members only");
        poll.addProperty("email_required", true);
        JsonObject verifier = new JsonObject();
        verifier.addProperty("id", "v1");
        verifier.addProperty("attribute_to_verify", "email");
        JsonArray values = new JsonArray();
        for (String address : new String[]{"ann@example.org", "bob@example.org", "cas@example.org"}) {
            JsonObject value = new JsonObject();
            value.addProperty("id", address);
            value.addProperty("value", address);
            values.add(value);
        }
        verifier.add("attribute_verifier_values_attributes", values);
        verifier.add("attribute_verifier_patterns_attributes", new JsonArray());
        JsonArray verifiers = new JsonArray();
        verifiers.add(verifier);
        poll.add("attribute_verifiers_attributes", verifiers);

        // The saved poll is edited from its details screen.
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        PollsFragment polls = AppRun.shownFragment(drawer);
        AppRun.until(() -> polls.pollsAdapter.getCount() == 1);
        polls.pollsAdapter.getView(0, null, polls.binding.listView).performClick();
        AppRun.until(() -> shadowOf(drawer).peekNextStartedActivityForResult() != null);
        PollsDetailsActivity details = Robolectric.buildActivity(PollsDetailsActivity.class,
                shadowOf(drawer).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(details).clickMenuItem(nl.lornevio.pollie.R.id.actionEdit);
        // Replaces the new-poll screen from setup with the one the edit action started, so
        // requiredDetails opens the details of the saved poll.
        newPoll = Robolectric.buildActivity(PollsNewActivity.class, shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
        PollsNewCustomInputsActivity activity = requiredDetails();
        activity.binding.emailsAllowedToVote.performClick();
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        PollsEmailListMainActivity list = Robolectric.buildActivity(PollsEmailListMainActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();

        // The allow list fetches the saved values by the poll's id, so the test waits for that
        // request before it counts them.
        AppRun.until(() -> server.requests.contains("GET /api/v1/polls/" + poll.get("id").getAsString() + "/attribute_verifier_values"));
        // All three values reach both the fragment's list and its adapter.
        assertEquals(3, list.emailsFragment.verifierValues.size());
        assertEquals(3, list.emailsFragment.adapter.getItemCount());

        // All addresses are let in again: the verifier goes, and the screen reopens that way.
        activity.binding.allowAllEmailsToVote.performClick();
        activity.binding.fab.performClick();
        AppRun.until(activity::isFinishing);
        newPoll.onActivityResult(20, 20, shadowOf(activity).getResultIntent());
        // Reopened from the updated new-poll screen, the details screen shows allow-all checked,
        // so no verifier is loaded back.
        assertTrue(requiredDetails().binding.allowAllEmailsToVote.isChecked());
    }
}
