/*
 * Drives the more-options screen of a new poll through Robolectric and checks the options the
 * server stores when the poll is saved. The @Before step puts one earlier poll on the fake server,
 * waits for the drawer's list to show it, and opens a new poll with a title and an answer. Each
 * test opens the options screen with request code 12 and changes switches and fields. saveOptions
 * then hands the result to the new-poll screen by hand, and saveBoth also saves the poll. Because
 * the earlier poll holds index 0, the new poll is read back at index 1.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class PollsNewOptionsActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private String device;
    private DrawerActivity drawer;
    private PollsNewActivity newPoll;

    /** The user opens a new poll from the list and fills in its title and first answer. */
    @Before
    public void openOptions() throws Exception {
        device = App.preferences.getUnidentifiedUserToken();
        App.preferences.sharedPreferences.edit().putBoolean(App.preferences.termsAcceptedKey, true).apply();
        // The earlier poll gives the next-poll picker its one entry and takes index 0 of this
        // device's polls.
        server.addPoll(device, "Earlier poll");
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        PollsFragment polls = AppRun.shownFragment(drawer);
        // Waits for the list so the earlier poll has loaded before the new poll is opened.
        AppRun.until(() -> polls.pollsAdapter.getCount() == 1);
        newPoll = AppRun.openNewPoll(drawer);
        newPoll.binding.pollTitle.setText("Next?");
        AppRun.answerRow(newPoll, 0).answerText.setText("Yes");
    }

    /**
     * Clicks more options and returns the options screen started with request code 12.
     */
    private PollsNewOptionsActivity options() throws InterruptedException {
        newPoll.binding.moreOptionsButton.performClick();
        return AppRun.startedForResult(newPoll, 12, PollsNewOptionsActivity.class);
    }

    /** The options screen's save returns to the new-poll screen. */
    private void saveOptions(PollsNewOptionsActivity options) throws InterruptedException {
        options.binding.fab.performClick();
        AppRun.until(options::isFinishing);
        // The options screen answers with result code 12, the same as its request code.
        assertEquals(12, shadowOf(options).getResultCode());
        newPoll.onActivityResult(12, 12, shadowOf(options).getResultIntent());
    }

    /** The options are saved, and then the poll. */
    private JsonObject saveBoth(PollsNewOptionsActivity options) throws InterruptedException {
        saveOptions(options);
        newPoll.binding.fab.performClick();
        AppRun.until(newPoll::isFinishing);
        // Index 1, because index 0 holds the poll added in setup.
        return server.polls.get(device).get(1);
    }

    @Test
    public void changingTheVoteFraudDetectionAndAPasswordAreKept() throws Exception {
        PollsNewOptionsActivity options = options();
        options.binding.allowChangingVote.setChecked(true);
        // Fraud detection is switched off and then back on by clicking its label, so the label
        // toggles the switch and the saved poll keeps it on.
        options.binding.fraudDetection.setChecked(false);
        options.binding.fraudDetectionText.performClick();
        AppRun.until(() -> options.binding.fraudDetection.isChecked());
        options.binding.hasPassword.performClick();
        options.binding.password.setText("sesame");

        JsonObject saved = saveBoth(options);
        assertTrue(saved.get("allow_changing_vote").getAsBoolean());
        assertTrue(saved.get("fraud_detection").getAsBoolean());
        assertTrue(saved.get("has_password").getAsBoolean());
        assertEquals("sesame", saved.get("password").getAsString());
    }

    @Test
    public void eachSwitchShowsItsFieldsOnlyWhileOn() throws Exception {
        PollsNewOptionsActivity options = options();
        // Every optional field starts hidden, before any switch is touched.
        android.view.View[] fields = {options.binding.passwordContainer, options.binding.nextPollContianer, options.binding.redirectUrl,
                options.binding.thanksScreenText, options.binding.brandImageContainer, options.binding.colorPickerContainer,
                options.binding.chosenColorContainer};
        for (android.view.View field : fields) {
            assertEquals(android.view.View.GONE, field.getVisibility());
        }
        options.binding.hasPassword.performClick();
        options.binding.redirectToAnotherPollie.performClick();
        // The next-poll field shows only once the redirect switch is on. The password field,
        // switched on first, is shown too and hides again when its switch is clicked off.
        AppRun.until(() -> options.binding.nextPollContianer.isShown());
        assertTrue(options.binding.password.isShown());
        options.binding.hasPassword.performClick();
        AppRun.until(() -> !options.binding.password.isShown());
        assertFalse(options.binding.password.isShown());
    }

    @Test
    public void theNextPollIsPickedFromTheUsersPolls() throws Exception {
        PollsNewOptionsActivity options = options();
        options.binding.redirectToAnotherPollie.performClick();
        options.binding.nextPollContianer.performClick();
        // The picker starts with request code 5 and lists the device's polls, which is only the
        // earlier one.
        PollsNextPollActivity picker = AppRun.startedForResult(options, 5, PollsNextPollActivity.class);
        AppRun.until(() -> picker.adapter.getCount() == 1);
        nl.lornevio.pollie.databinding.ItemPollBinding row = nl.lornevio.pollie.databinding.ItemPollBinding.bind(picker.adapter.getView(0, null, picker.binding.listView));
        assertEquals("Earlier poll", row.pollTitle.getText().toString());
        // The picker's row leaves the statistics line empty.
        assertEquals("", row.pollStatistics.getText().toString());
        // Its add button offers a new poll instead.
        picker.binding.fab.performClick();
        AppRun.until(() -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        // Only the started intent is checked. The picker stays open, so its row can still be
        // chosen below.
        assertEquals(PollsNewActivity.class.getName(), shadowOf(picker).getNextStartedActivityForResult().intent.getComponent().getClassName());
        picker.adapter.getView(0, null, picker.binding.listView).performClick();
        AppRun.until(picker::isFinishing);
        // The picker's result is handed to the options screen by hand, and the chosen title is
        // then shown.
        options.onActivityResult(5, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Earlier poll", options.binding.nextPollTitle.getText().toString());
        // The picker opened again and left with Back keeps the choice shown.
        options.binding.nextPollContianer.performClick();
        AppRun.startedForResult(options, 5, PollsNextPollActivity.class);
        // A cancelled result with null data leaves the earlier choice in place.
        options.onActivityResult(5, Activity.RESULT_CANCELED, null);
        assertEquals("Earlier poll", options.binding.nextPollTitle.getText().toString());

        JsonObject saved = saveBoth(options);
        // next_poll_id holds the id of the earlier poll at index 0.
        assertEquals(server.polls.get(device).get(0).get("id").getAsString(), saved.get("next_poll_id").getAsString());
    }

    @Test
    public void withoutProTheProOptionsGoBackOffAndOfferTheSubscription() throws Exception {
        PollsNewOptionsActivity options = options();
        // Without pro, each of these switches starts the subscription screen with request code 16
        // when clicked, and is then unchecked again.
        for (android.widget.CompoundButton option : new android.widget.CompoundButton[]{
                options.binding.redirectToUrl, options.binding.customThanksScreen, options.binding.pollsTheme}) {
            option.performClick();
            AppRun.until(() -> shadowOf(options).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult started = shadowOf(options).getNextStartedActivityForResult();
            assertEquals(16, started.requestCode);
            assertEquals(SubscriptionActivity.class.getName(), started.intent.getComponent().getClassName());
            AppRun.until(() -> !option.isChecked());
            assertFalse(option.isChecked());
        }
    }

    @Test
    public void aProUserSetsAThanksScreenAndAThemeFromTheColourSheetThenARedirect() throws Exception {
        // With pro bought first, the same switches stay on and their fields can be filled in.
        AppRun.buyPro();
        PollsNewOptionsActivity options = options();

        options.binding.customThanksScreen.performClick();
        options.binding.thanksScreenText.setText("Thank you!");
        options.binding.pollsTheme.performClick();
        options.binding.colorPickerContainer.performClick();
        // Waits for the colour sheet fragment added under the tag ColorSheet before reaching into
        // its dialog.
        AppRun.until(() -> options.getSupportFragmentManager().findFragmentByTag("ColorSheet") != null);
        dev.sasikanth.colorsheet.ColorSheet sheet = (dev.sasikanth.colorsheet.ColorSheet)
                options.getSupportFragmentManager().findFragmentByTag("ColorSheet");
        // Picks the second colour in the sheet's grid.
        colours(sheet.getDialog().getWindow().getDecorView()).getChildAt(1).performClick();
        int second = options.getResources().getIntArray(nl.lornevio.pollie.R.array.colors)[1];
        // The shown text is # plus six hex digits of the second colours entry, with the alpha byte
        // masked off, so 0xFF112233 would read #112233. Upper-casing makes the comparison ignore
        // case.
        assertEquals(String.format("#%06X", 0xFFFFFF & second), options.binding.chosenColor.getText().toString().toUpperCase());
        // A colour typed as hex replaces the one picked.
        options.binding.chosenColor.setText("#112233");
        // Only the options are saved here; the poll is saved after the options are reopened.
        saveOptions(options);

        // Opened again, the thanks screen is on; turned off for a redirect, its message goes.
        PollsNewOptionsActivity again = options();
        // The options kept from the first save come back when the screen is opened again.
        assertTrue(again.binding.customThanksScreen.isChecked());
        again.binding.customThanksScreen.performClick();
        again.binding.redirectToUrl.performClick();
        again.binding.redirectUrl.setText("https://example.org/next");
        JsonObject saved = saveBoth(again);
        assertEquals("https://example.org/next", saved.get("redirect_url").getAsString());
        // The typed hex colour is saved, not the one picked from the sheet.
        assertEquals("#112233", saved.getAsJsonObject("theme_attributes").get("primary_color").getAsString());
        // The thanks message is sent empty once the custom thanks screen is switched off.
        assertEquals("", saved.getAsJsonObject("thanks_attributes").get("message").getAsString());
    }

    /** The sheet's grid of colours. */
    private static android.widget.GridLayout colours(android.view.View view) {
        // Same depth-first search as for an EditText: the view itself if it is a GridLayout,
        // otherwise the first match among its children, otherwise null. The call on the sheet
        // throws if none is found.
        if (view instanceof android.widget.GridLayout) {
            return (android.widget.GridLayout) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.GridLayout grid = colours(((android.view.ViewGroup) view).getChildAt(i));
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }
}
