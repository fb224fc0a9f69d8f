/*
 * Robolectric tests of the subscription entry in the drawer and of the subscription screen, with a
 * store installed through AppRun.installStore and the server rule. Opening the drawer sends a
 * subscription validation request, and the tests wait for it before tapping the menu entry.
 * Whether a pro purchase was recorded beforehand decides where the entry leads: without one the
 * subscription screen starts as request 16, with one the store's subscriptions page starts as
 * request 17. The first list row holds the subscribe button, whose action depends on the loaded
 * product details and on that pro state.
 */
package nl.lornevio.pollie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import billing.StoreService;
import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private DrawerActivity drawer;

    @Before
    public void installStore() throws Exception {
        // Installed before every test, so the drawers and screens built later use this store.
        AppRun.installStore();
    }

    private ShadowActivity.IntentForResult tapSubscription() throws InterruptedException {
        // The drawer is built here, not in setup, so a purchase recorded before this call is
        // already there when the drawer starts. Waiting for the validation request lets the drawer
        // finish that start-up request before the entry is tapped.
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        AppRun.until(() -> server.requests.contains("POST /api/v1/android_subscription_validation"));
        NavigationView navigation = drawer.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_subscription, 0);
        return shadowOf(drawer).getNextStartedActivityForResult();
    }

    private SubscriptionActivity openSubscription() throws InterruptedException {
        ShadowActivity.IntentForResult started = tapSubscription();
        assertEquals(16, started.requestCode);
        // The drawer marks this start with the simpleUpgradeText extra set to true.
        assertTrue(started.intent.getBooleanExtra("simpleUpgradeText", false));
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, started.intent).setup().get();
        // Product details arrive from the store after setup, so the screen is returned only once
        // the "pro" entry has loaded and the button has details to act on.
        AppRun.until(() -> activity.skuDetails.containsKey("pro"));
        return activity;
    }

    private static void recordPro() throws Exception {
        // Records an acknowledged "pro" subscription with purchase state 1 in the store service,
        // before any drawer is built.
        StoreService.recordPurchase(new Purchase("{\"productId\":\"pro\",\"type\":\"subs\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"paid\",\"acknowledged\":true}"));
    }

    @Test
    public void withoutProTheDrawerOpensTheSubscriptionScreenAndThePurchaseEndsUnpaid() throws Exception {
        SubscriptionActivity activity = openSubscription();
        // The list has one row per pro feature plus two more, and row 0 holds the subscribe
        // button.
        assertEquals(activity.getResources().getStringArray(R.array.pro_features).length,
                activity.binding.listView.getAdapter().getCount() - 2);

        activity.binding.listView.getAdapter().getView(0, null, activity.binding.listView)
                .findViewById(R.id.subscriptionButton).performClick();
        // The store answers the purchase flow with 1, the user did not pay.
        AppRun.until(() -> ShadowLog.getLogsForTag("BillingClient").toString().contains("on 2: 1"));

        // Tapping the button logs a select_content analytics event as well as starting the
        // purchase flow, and the screen stays open after the unpaid result.
        assertTrue(ShadowLog.getLogsForTag("Analytics").toString().contains("select_content"));
        assertTrue(ShadowLog.getLogsForTag("BillingClient").toString().contains("on 2: 1"));
        assertFalse(activity.isFinishing());
        assertFalse(com.bumptech.glide.e_2.z(App.instance));
    }

    @Test
    public void withProTheDrawerOpensTheStoresSubscriptionsPage() throws Exception {
        recordPro();
        ShadowActivity.IntentForResult started = tapSubscription();
        assertTrue(com.bumptech.glide.e_2.z(App.instance));
        assertEquals(17, started.requestCode);
        // The purchases the billing client found make the drawer validate again.
        AppRun.until(() -> server.requests.stream().filter(r -> r.endsWith("android_subscription_validation")).count() > 1);
        assertTrue(server.requests.stream().filter(r -> r.endsWith("android_subscription_validation")).count() > 1);
        // The store link names the pro product and the app's package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro&package=nl.lornevio.pollie",
                started.intent.getDataString());
    }

    @Test
    public void theSubscribeButtonAsksToSignInWithoutTheProductsDetails() throws Exception {
        SubscriptionActivity activity = openSubscription();
        // Emptying the loaded details gives the case where no product details are known, which
        // makes the button ask for sign-in instead of buying.
        activity.skuDetails = new java.util.HashMap();
        activity.binding.listView.getAdapter().getView(0, null, activity.binding.listView)
                .findViewById(R.id.subscriptionButton).performClick();
        AppRun.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.redirect_to_sign_in),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Starts recorded earlier are cleared, so the start checked next is the one the dialog's
        // positive button causes.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegistrationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forAProUserTheSubscribeButtonOpensTheStorePage() throws Exception {
        recordPro();
        tapSubscription();
        // The screen is built only after the pro state has taken effect, and with no intent, so
        // the button must send a pro user to the store page.
        AppRun.until(() -> com.bumptech.glide.e_2.z(App.instance));
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();

        activity.binding.listView.getAdapter().getView(0, null, activity.binding.listView)
                .findViewById(R.id.subscriptionButton).performClick();
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro&package=nl.lornevio.pollie",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
