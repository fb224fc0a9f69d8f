/*
 * Robolectric tests of the feature-request screen opened from the drawer, run against the server
 * rule, which records what the app sends. When an e-mail is stored, it fills the form and the
 * description field takes focus; without one, the empty e-mail field is focused instead. The
 * submit test waits for both the recorded request and the thanks dialog before reading either,
 * then confirms the dialog to get back to the polls list.
 */
package nl.lornevio.pollie.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.activities.DrawerActivity;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class FeatureRequestFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private DrawerActivity drawer;

    /**
     * Builds and starts a fresh DrawerActivity on every call and keeps it in drawer, so a test can
     * later read strings and the shown fragment from it.
     */
    private FeatureRequestFragment openFeatureRequest() throws InterruptedException {
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        return AppRun.openDrawerFragment(drawer, R.id.nav_feature_request, FeatureRequestFragment.class);
    }

    @Test
    public void aSignedInUsersRequestIsSentWithTheirEmailAndThanksLeadBackToThePolls() throws Exception {
        App.preferences.setUserEmail("ann@example.org");
        FeatureRequestFragment request = openFeatureRequest();
        assertEquals("ann@example.org", request.binding.userEmail.getText().toString());
        assertTrue(request.binding.features.hasFocus());

        request.binding.features.setText("Polls with pictures only");
        request.binding.submitButton.performClick();
        // The request and the dialog both arrive asynchronously, so both are waited for. Calling
        // featureRequests.get(0) any earlier could fail on an empty list.
        AppRun.until(() -> server.featureRequests.size() == 1 && ShadowAlertDialog.getLatestAlertDialog() != null);
        JsonObject sent = server.featureRequests.get(0);
        assertEquals("ann@example.org", sent.get("email").getAsString());
        assertEquals("Polls with pictures only", sent.get("content").getAsString());
        // Only the device's language code is sent, so this expectation follows whatever default
        // locale the test runs with.
        assertEquals(Locale.getDefault().getLanguage(), sent.get("locale").getAsString());

        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(drawer.getString(R.string.feature_request_thanks), shadowOf(thanks).getMessage().toString());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> AppRun.shownFragment(drawer) instanceof PollsFragment);
        assertTrue(AppRun.shownFragment(drawer) instanceof PollsFragment);
    }

    @Test
    public void withoutASessionTheEmailFieldIsEmptyAndFocused() throws Exception {
        // No e-mail is set first, so the empty field depends on the preferences holding none at
        // this point.
        FeatureRequestFragment request = openFeatureRequest();
        assertEquals("", request.binding.userEmail.getText().toString());
        assertTrue(request.binding.userEmail.hasFocus());
    }
}
