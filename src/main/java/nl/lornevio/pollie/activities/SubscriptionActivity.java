/*
 * Builds the subscription screen as one ListView with three parts. A header holds the description
 * and the subscribe button, each row shows one feature from the pro_features array, and a footer
 * holds links that open in the browser. The screen observes the shared BillingClientLifecycle,
 * keeps its latest sku details map, and sets RESULT_OK whenever purchases change and e_2.z returns
 * true for the application.
 */
package nl.lornevio.pollie.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import adapter.SubscriptionAdapter;
import analytics.AnalyticsHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.callbacks.ActionContinuation;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.databinding.ActivitySubscriptionBinding;
import nl.lornevio.pollie.databinding.FooterSubscriptionBinding;
import nl.lornevio.pollie.databinding.HeaderSubscriptionBinding;
import nl.lornevio.pollie.helper.billing.BillingClientLifecycle;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;

/**
 * The "pro" subscription: what it adds, the privacy and terms links, and the subscribe button.
 * The product's details come from the billing client; without them the button asks to sign in.
 */
public final class SubscriptionActivity extends AppCompatActivity {
    public ActivitySubscriptionBinding binding;
    public BillingClientLifecycle billingLifecycle;
    /**
     * Replaced whole by each sku details update, and empty until the first one arrives.
     */
    public Map skuDetails = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        HeaderSubscriptionBinding header = HeaderSubscriptionBinding.inflate(getLayoutInflater(), binding.listView, false);
        // The "simpleUpgradeText" extra, false when absent, picks the upgrade text over the pro
        // text.
        header.description.setText(getIntent().getBooleanExtra("simpleUpgradeText", false)
                ? R.string.subscription_upgrade_text : R.string.subscription_pro_text);
        ListenersWithCoroutinesKt.onClick(header.subscriptionButton, new ActionContinuation(this, null, 2));
        // Not selectable, like the footer below, so list clicks and selection pass over both.
        binding.listView.addHeaderView(header.getRoot(), null, false);

        FooterSubscriptionBinding footer = FooterSubscriptionBinding.inflate(getLayoutInflater(), binding.listView, false);
        footer.privacyButton.setOnClickListener(view -> openPage("privacy_policy"));
        footer.termsButton.setOnClickListener(view -> openPage("terms_and_conditions"));
        binding.listView.addFooterView(footer.getRoot(), null, false);

        SubscriptionAdapter adapter = new SubscriptionAdapter();
        adapter.items.addAll(Arrays.asList(getResources().getStringArray(R.array.pro_features)));
        binding.listView.setAdapter(adapter);

        // getInstance hands out the process-wide instance kept in its static field.
        billingLifecycle = BillingClientLifecycle.getInstance(getApplication());
        // These observers follow this activity's lifecycle: they run only while it is started and
        // are removed when it is destroyed.
        billingLifecycle.skuDetails.observe(this, details -> skuDetails = (Map) details);
        billingLifecycle.purchases.observe(this, purchases -> {
            // RESULT_OK reaches the starting screen when this one finishes. While the check fails,
            // the result stays as it was.
            if (com.bumptech.glide.e_2.z(getApplication())) {
                setResult(RESULT_OK);
            }
        });
    }

    private void openPage(String page) {
        // The page name is appended to the site's pages path.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pages/" + page)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
