/*
 * Sign-in screen with a button bound as registerButton and a forgot-password text view, each given
 * a RegistrationsSignInCoroutine holding this activity, with 0 or 1. Setup follows the
 * registration screen: inflate the binding, keep the progress overlay, show the up arrow and store
 * analytics statically. Up navigation finishes without setting a result.
 */
package nl.lornevio.pollie.activities;

import analytics.AnalyticsHolder;


import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.RegistrationsSignInCoroutine;
import app.callbacks.UsersApiClientFactory;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import nl.lornevio.pollie.databinding.ActivityRegistrationsSignInBinding;

import kotlin.base.SynchronizedLazyImpl;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
public final class RegistrationsSignInActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    /**
     * Built from UsersApiClientFactory, a different factory class from the UsersApiFactory that
     * RegistrationsActivity wraps.
     */
    public final SynchronizedLazyImpl usersApi = new SynchronizedLazyImpl(UsersApiClientFactory.INSTANCE);
    public FrameLayout progressOverlay;
    public ActivityRegistrationsSignInBinding binding;

    public RegistrationsSignInActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistrationsSignInBinding inflated = ActivityRegistrationsSignInBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        FrameLayout overlay = this.binding.progressOverlayInclude.progressOverlay;
        // Public field, so the click callbacks, which receive this activity, can reach the overlay
        // directly.
        this.progressOverlay = overlay;
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The analytics instance is kept in the static field AnalyticsHolder.firebaseAnalytics, not in
        // a local.
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        MaterialButton registerButton = this.binding.registerButton;
        ListenersWithCoroutinesKt.onClick(registerButton, new RegistrationsSignInCoroutine(this, null, 0));
        TextView forgotPasswordButton = this.binding.forgotPasswordButton;
        ListenersWithCoroutinesKt.onClick(forgotPasswordButton, new RegistrationsSignInCoroutine(this, null, 1));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // No setResult is called, so the caller gets the default RESULT_CANCELED; in
        // RegistrationsActivity only RESULT_OK for request 11 closes that screen as well.
        this.finish();
        return false;
    }

    static {
        DEFAULT_STATE = 0;
    }
}
