/*
 * Robolectric tests of the account screen in the drawer for a user who has just signed up in the
 * app. Setup runs the whole sign-up flow against the server rule, so the session in
 * App.preferences and the user stored on the server agree, then opens the account fragment from
 * the drawer menu. Most tests fill the form, submit it and wait for the result dialog. They then
 * compare the preferences, the server's stored user and what a later sign-in accepts. Others check
 * the form's own checks, the delete-account link and signing out.
 */
package nl.lornevio.pollie.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import nl.lornevio.pollie.activities.DrawerActivity;
import nl.lornevio.pollie.activities.RegistrationsActivity;
import nl.lornevio.pollie.activities.RegistrationsSignInActivity;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private DrawerActivity drawer;
    private AccountFragment account;

    /** Ann signs up in the app, newsletter on, and opens Account from the drawer. */
    @Before
    public void signUpAndOpenAccount() throws Exception {
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        RegistrationsActivity signUp = AppRun.openSignUp(drawer);
        signUp.binding.userName.setText("Ann");
        signUp.binding.userEmail.setText("ann@example.org");
        signUp.binding.userPassword.setText("secret1");
        signUp.binding.userPasswordConfirmation.setText("secret1");
        signUp.binding.receiveEmailUpdates.setChecked(true);
        signUp.binding.registerButton.performClick();
        // Waiting for sign-up to finish means the session is stored before the account fragment
        // reads it.
        AppRun.until(signUp::isFinishing);

        account = AppRun.openDrawerFragment(drawer, R.id.nav_account, AccountFragment.class);
    }

    /**
     * Fills the whole form, submits it and waits for the dialog; only used for input that passes
     * the form's own checks.
     */
    private void submit(String name, String email, String password, String confirmation) throws InterruptedException {
        account.getBinding().userName.setText(name);
        account.getBinding().userEmail.setText(email);
        account.getBinding().userPassword.setText(password);
        account.getBinding().userPasswordConfirmation.setText(confirmation);
        account.getBinding().submitButton.performClick();
        AppRun.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void accountShowsTheSignedInUser() {
        assertEquals("Ann", account.getBinding().userName.getText().toString());
        assertEquals("ann@example.org", account.getBinding().userEmail.getText().toString());
        assertTrue(account.getBinding().receiveEmailUpdates.isChecked());
    }

    @Test
    public void anUpdateIsSentAndStored() throws Exception {
        // Cleared before submitting, so the stored preference must change from the true set at
        // sign-up.
        account.getBinding().receiveEmailUpdates.setChecked(false);
        submit("Anna", "anna@example.org", "newpass", "newpass");

        assertEquals(account.getString(R.string.update_account_success), dialogMessage());
        assertEquals("Anna", App.preferences.getUserName());
        assertEquals("anna@example.org", App.preferences.getUserEmail());
        assertFalse(App.preferences.getReceiveEmailUpdates());
        // The server files users by address, so the updated user is found under the new one, with
        // the new password stored.
        JsonObject stored = server.users.get("anna@example.org");
        assertEquals("newpass", stored.get("password").getAsString());
        // A successful update empties the password field.
        assertEquals("", account.getBinding().userPassword.getText().toString());

        // Signed out, Ann signs in again with the new e-mail and password.
        shadowOf(drawer).clickMenuItem(R.id.actionSignOut);
        AppRun.until(() -> AppRun.shownFragment(drawer) instanceof PollsFragment);
        RegistrationsActivity signUp = AppRun.openSignUp(drawer);
        signUp.binding.signInButton.performClick();
        // Sign-in is started from sign-up as request 11; the token it stores must equal the one
        // the server kept on the updated user.
        RegistrationsSignInActivity signIn = AppRun.startedForResult(signUp, 11, RegistrationsSignInActivity.class);
        signIn.binding.userEmail.setText("anna@example.org");
        signIn.binding.userPassword.setText("newpass");
        signIn.binding.registerButton.performClick();
        AppRun.until(signIn::isFinishing);
        assertEquals(stored.get("authentication_token").getAsString(), App.preferences.getAuthenticationToken());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() throws Exception {
        // Each submit fixes the error before it and leaves the next: an address without a domain,
        // then an empty password beside a set confirmation, then two passwords that differ.
        account.getBinding().userEmail.setText("ann@");
        account.getBinding().submitButton.performClick();
        AppRun.until(() -> account.getBinding().userEmail.getError() != null);
        assertEquals(account.getString(R.string.registrations_email_invalid_message), String.valueOf(account.getBinding().userEmail.getError()));

        account.getBinding().userEmail.setText("ann@example.org");
        account.getBinding().userPasswordConfirmation.setText("secret2");
        account.getBinding().submitButton.performClick();
        AppRun.until(() -> account.getBinding().userPassword.getError() != null);
        assertEquals(account.getString(R.string.registrations_password_length_message), String.valueOf(account.getBinding().userPassword.getError()));

        account.getBinding().userPassword.setText("secret1");
        account.getBinding().submitButton.performClick();
        AppRun.until(() -> account.getBinding().userPasswordConfirmation.getError() != null);
        assertEquals(account.getString(R.string.registrations_password_match_message), String.valueOf(account.getBinding().userPasswordConfirmation.getError()));

        // No PATCH request was sent for any of the three submits, so all of these checks run on
        // the device.
        assertFalse(server.requests.toString().contains("PATCH"));
    }

    @Test
    public void anEmailTakenByAnotherUserIsRefused() throws Exception {
        server.addUser("Bob", "bob@example.org", "secret1");
        // An empty password and confirmation pass the form's checks, so the change reaches the
        // server; once it is refused, the stored address stays the old one.
        submit("Ann", "bob@example.org", "", "");

        assertEquals("email has already been taken", dialogMessage());
        assertEquals("ann@example.org", App.preferences.getUserEmail());
    }

    @Test
    public void deleteAccountOpensThePageWithTheEmail() throws Exception {
        account.getBinding().deleteAccountButton.performClick();
        AppRun.until(() -> shadowOf(drawer).peekNextStartedActivity() != null);

        // The page opens through a chooser, and the address is URL-encoded in the query, with "@"
        // written as %40.
        Intent view = shadowOf(drawer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://service.example/account_deletion?email=ann%40example.org", view.getDataString());
    }

    @Test
    public void signingOutClearsTheSessionAndShowsThePolls() throws Exception {
        shadowOf(drawer).clickMenuItem(R.id.actionSignOut);
        AppRun.until(() -> AppRun.shownFragment(drawer) instanceof PollsFragment);

        assertFalse(com.bumptech.glide.e_2.isSignedIn());
        // After signing out the stored token is empty and the drawer shows the polls list again.
        assertEquals("", App.preferences.getAuthenticationToken());
        assertTrue(AppRun.shownFragment(drawer) instanceof PollsFragment);
    }
}
