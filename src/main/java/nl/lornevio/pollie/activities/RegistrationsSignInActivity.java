package nl.lornevio.pollie.activities;

import ae.h_2;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.a_2;

import app.callbacks.RegistrationsSignInCoroutine;
import app.callbacks.UsersApiClientFactory;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.b_2;

import nl.lornevio.pollie.databinding.ActivityRegistrationsSignInBinding;

import kotlin.base.g_2;

/**
 * Sign-in screen with the same layout pattern as RegistrationsActivity, using a holder built from
 * UsersApiClientFactory.
 */
public final class RegistrationsSignInActivity extends a_2 {
    public static final int DEFAULT_STATE;
    public final g_2 holder$delegate = new g_2(UsersApiClientFactory.INSTANCE);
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
        this.progressOverlay = overlay;
        b_2 actionBar = this.w();
        if (actionBar != null) {
            actionBar.s(true);
        }

        // The analytics instance is kept in the static field h_2.b, not in a local.
        h_2.b = FirebaseAnalytics.getInstance(this);
        MaterialButton registerButton = this.binding.registerButton;
        // The button bound here is named registerButton, yet it starts callback 0 of the sign-in
        // callbacks. Callback 1 serves the forgot-password text.
        c_2.z(registerButton, new RegistrationsSignInCoroutine(this, null, 0));
        TextView forgotPasswordButton = this.binding.forgotPasswordButton;
        c_2.z(forgotPasswordButton, new RegistrationsSignInCoroutine(this, null, 1));
    }

    @Override
    public final boolean x() {
        this.finish();
        return false;
    }

    static {
        DEFAULT_STATE = 0;
    }
}
