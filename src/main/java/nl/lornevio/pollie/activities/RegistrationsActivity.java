/*
 * Registration entry screen offering a register button and a sign-in text view, each wired to a
 * RegistrationsLambda holding this activity, with 0 or 1. The progress overlay from the included
 * layout is kept in a public field. When a screen started with request code 11 comes back with
 * RESULT_OK, this activity returns RESULT_OK to its own caller and closes, passing the success up
 * one level.
 */
package nl.lornevio.pollie.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import analytics.AnalyticsHolder;

import app.callbacks.RegistrationsLambda;
import app.callbacks.UsersApiFactory;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import nl.lornevio.pollie.databinding.ActivityRegistrationsBinding;

import kotlin.base.SynchronizedLazyImpl;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
public final class RegistrationsActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public final SynchronizedLazyImpl usersApi = new SynchronizedLazyImpl(UsersApiFactory.INSTANCE);
    /**
     * Looked up once in onCreate from the included progress layout so that code outside onCreate
     * can reach it without going through the binding.
     */
    public FrameLayout progressOverlay;
    public ActivityRegistrationsBinding binding;

    public RegistrationsActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistrationsBinding inflated = ActivityRegistrationsBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        FrameLayout overlay = this.binding.progressOverlayInclude.progressOverlay;
        this.progressOverlay = overlay;
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Unlike the two poll screens, the instance is kept in the static
        // AnalyticsHolder.firebaseAnalytics, where other code can read it.
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        MaterialButton registerButton = this.binding.registerButton;
        ListenersWithCoroutinesKt.onClick(registerButton, new RegistrationsLambda(this, null, 0));
        TextView signInButton = this.binding.signInButton;
        ListenersWithCoroutinesKt.onClick(signInButton, new RegistrationsLambda(this, null, 1));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code, or 11 with any other result code, leave this screen
        // open.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                Intent result = new Intent();
                // Success is forwarded with an empty Intent before finishing, so the caller of
                // this screen sees RESULT_OK too.
                this.setResult(Activity.RESULT_OK, result);
                this.finish();
            }
        }

    }

    static {
        DEFAULT_STATE = 0;
    }
}
