/*
 * Robolectric tests of sign-up and sign-in against the fake server of ServerRule. Sign-up is
 * opened from the drawer, and sign-in is started from sign-up for a result. Each form helper fills
 * the fields, clicks the submit button and then waits until the screen finishes or an alert dialog
 * appears. On success the tests read the session back from App.preferences and compare it with
 * what the server stored; on failure they check field errors, dialog text and that no request was
 * sent.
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

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class RegistrationsTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private DrawerActivity drawer;

    @Before
    public void openDrawer() throws Exception {
        // A fresh drawer for each test; every sign-up screen is opened from it.
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
    }

    /**
     * Clicks sign-in on the sign-up screen and waits until a start for result is recorded. The
     * sign-in screen is then built from that same intent, so it gets whatever extras sign-up put
     * in it. peek is used while waiting so the recorded start is still there for the get that
     * follows.
     */
    private RegistrationsSignInActivity openSignIn(RegistrationsActivity signUp) throws InterruptedException {
        signUp.binding.signInButton.performClick();
        AppRun.until(() -> shadowOf(signUp).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(signUp).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(RegistrationsSignInActivity.class, intent).setup().get();
    }

    private void signUp(RegistrationsActivity activity, String name, String email, String password, String confirmation)
            throws InterruptedException {
        activity.binding.userName.setText(name);
        activity.binding.userEmail.setText(email);
        activity.binding.userPassword.setText(password);
        activity.binding.userPasswordConfirmation.setText(confirmation);
        activity.binding.registerButton.performClick();
        AppRun.until(() -> activity.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    private void signIn(RegistrationsSignInActivity activity, String email, String password) throws InterruptedException {
        activity.binding.userEmail.setText(email);
        activity.binding.userPassword.setText(password);
        activity.binding.registerButton.performClick();
        AppRun.until(() -> activity.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    /**
     * Reads the text of the latest alert dialog; callers use it only after a helper has waited for
     * a dialog to appear.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signingUpStoresTheSessionAndTheDrawerShowsThePolls() throws Exception {
        RegistrationsActivity activity = AppRun.openSignUp(drawer);
        // Checked before submitting, so the stored email-updates preference can be shown to follow
        // the box.
        activity.binding.receiveEmailUpdates.setChecked(true);
        signUp(activity, "Ann", "ann@example.org", "secret1", "secret1");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject stored = server.users.get("ann@example.org");
        assertEquals("Ann", App.preferences.getUserName());
        assertEquals("ann@example.org", App.preferences.getUserEmail());
        // The token and id must be the ones the fake server created for the new user.
        assertEquals(stored.get("authentication_token").getAsString(), App.preferences.getAuthenticationToken());
        assertEquals(stored.get("id").getAsString(), App.preferences.getUserId());
        assertTrue(App.preferences.getReceiveEmailUpdates());
        assertTrue(com.bumptech.glide.e_2.isSignedIn());

        // The drawer gets the result of request 10 and shows the user's polls, asked for with the session.
        server.addPoll(App.preferences.getAuthenticationToken(), "Ann's poll");
        drawer.onActivityResult(10, Activity.RESULT_OK, new Intent());
        // The adapter fills only once the polls request returns, so the count is polled until it
        // holds the one poll added under the session token.
        AppRun.until(() -> AppRun.<PollsFragment>shownFragment(drawer).pollsAdapter.getCount() == 1);
        assertEquals(1, AppRun.<PollsFragment>shownFragment(drawer).pollsAdapter.getCount());
    }

    @Test
    public void theSignUpFormShowsTheFirstFieldThatFailsItsCheck() throws Exception {
        RegistrationsActivity activity = AppRun.openSignUp(drawer);
        // Each submission fixes the field that failed before and breaks the next one: an address
        // without a domain, then a five-letter password, then a confirmation that differs. The
        // error on each field in turn shows the order of the checks.
        signUp(activity, "Ann", "ann@", "secret1", "secret1");
        assertEquals(activity.getString(R.string.registrations_email_invalid_message), String.valueOf(activity.binding.userEmail.getError()));

        signUp(activity, "Ann", "ann@example.org", "short", "short");
        assertEquals(activity.getString(R.string.registrations_password_length_message), String.valueOf(activity.binding.userPassword.getError()));

        signUp(activity, "Ann", "ann@example.org", "secret1", "secret2");
        assertEquals(activity.getString(R.string.registrations_password_match_message), String.valueOf(activity.binding.userPasswordConfirmation.getError()));

        // None of the three submissions reached the server, so these checks run on the device
        // before any request.
        assertFalse(activity.isFinishing());
        assertFalse(server.requests.contains("POST /api/v1/registrations"));
    }

    @Test
    public void aTakenEmailIsShownInADialog() throws Exception {
        // An existing user with the same address makes the server refuse the sign-up; its message
        // is shown as it is in a dialog, and no session is stored.
        server.addUser("Bob", "bob@example.org", "secret1");
        RegistrationsActivity activity = AppRun.openSignUp(drawer);
        signUp(activity, "Bob", "bob@example.org", "secret1", "secret1");

        assertFalse(activity.isFinishing());
        assertEquals("email has already been taken", dialogMessage());
        assertFalse(com.bumptech.glide.e_2.isSignedIn());
    }

    @Test
    public void signingInFromTheSignUpScreenStoresTheSession() throws Exception {
        JsonObject user = server.addUser("Cas", "cas@example.org", "secret1");
        RegistrationsActivity signUp = AppRun.openSignUp(drawer);
        // Sign-in is started from sign-up here, so the test can then pass the result back through
        // sign-up.
        RegistrationsSignInActivity activity = openSignIn(signUp);
        signIn(activity, "cas@example.org", "secret1");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(user.get("authentication_token").getAsString(), App.preferences.getAuthenticationToken());
        assertEquals("Cas", App.preferences.getUserName());
        // Request 11 comes back to sign-up, which closes with the same result.
        signUp.onActivityResult(11, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void signInChecksItsFieldsAndShowsAWrongPassword() throws Exception {
        server.addUser("Cas", "cas@example.org", "secret1");
        RegistrationsSignInActivity activity = openSignIn(AppRun.openSignUp(drawer));
        // An address without "@" fails the email check and a five-character password fails the
        // length check, both with no dialog. Only the well-formed wrong password reaches the
        // server, and its error text is what the dialog shows.
        signIn(activity, "cas", "secret1");
        assertEquals(activity.getString(R.string.registrations_email_invalid_message), String.valueOf(activity.binding.userEmail.getError()));
        signIn(activity, "cas@example.org", "12345");
        assertEquals(activity.getString(R.string.registrations_password_length_message), String.valueOf(activity.binding.userPassword.getError()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        signIn(activity, "cas@example.org", "wrong12");
        assertEquals("Invalid email or password.", dialogMessage());
        assertFalse(activity.isFinishing());
        assertFalse(com.bumptech.glide.e_2.isSignedIn());
    }

    @Test
    public void forgotPasswordOpensTheBrowser() throws Exception {
        RegistrationsSignInActivity activity = openSignIn(AppRun.openSignUp(drawer));
        // The link opens through a chooser, and the view intent to check is wrapped inside it as
        // the extra intent.
        activity.binding.forgotPasswordButton.performClick();
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://service.example/users/password/new", view.getDataString());
    }
}
