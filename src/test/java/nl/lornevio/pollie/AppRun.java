package nl.lornevio.pollie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

/** Waiting on the app under Robolectric while the server stand-in answers on its own threads. */
public final class AppRun {
    private AppRun() {}

    /** Runs the main looper until the condition holds, or gives up after ten seconds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * App.onCreate gives Picasso its one instance per process; each test starts a new App in the
     * same process, so the instance is taken back after each test.
     */
    public static void forgetPicasso() throws ReflectiveOperationException {
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * AppDependencies and the billing client keep the first App's objects for the whole process;
     * each test has its own App, so they are pointed at this test's, and the store starts empty.
     */
    public static void useThisTestsApp() {
        app.ui.AppDependencies.contextLazy.cachedValue = nl.lornevio.pollie.helper.App.instance;
        app.ui.AppDependencies.componentLazy.cachedValue = nl.lornevio.pollie.helper.App.preferences;
        app.ui.AppDependencies.settingsLazy.cachedValue = nl.lornevio.pollie.helper.App.logger;
        app.ui.AppDependencies.preferencesLazy.cachedValue = nl.lornevio.pollie.helper.App.crashLogger;
        nl.lornevio.pollie.helper.billing.BillingClientLifecycle.instance = null;
        billing.StoreService.clearPurchases();
    }

    /** The device has the Play store, whose billing service the store stand-in answers for. */
    public static void installStore() throws Exception {
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        org.robolectric.shadows.ShadowPackageManager packageManager =
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addServiceIfNotPresent(store);
        packageManager.addIntentFilterForService(store, new android.content.IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    /** The fragment the drawer's navigation host shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shownFragment(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
