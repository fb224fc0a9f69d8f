/*
 * Static helpers for Robolectric tests. until drives the main looper while the local server on
 * port 8765 answers on other threads. The reset methods clear process-wide state that a previous
 * test's App left behind. The rest act as a user or a voter would and return the resulting screen,
 * taken from Robolectric's record of started intents. Most helpers wait through until, so they
 * must be called from the test thread.
 */
package nl.lornevio.pollie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

/** Waiting on the app under Robolectric while the server stand-in answers on its own threads. */
public final class AppRun {
    /**
     * Only static helpers, so there are no instances.
     */
    private AppRun() {}

    /**
     * Runs the main looper until the condition holds, or gives up after ten seconds; the looper's
     * clock follows the time waited, so delayed messages (Picasso's batches) come due.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms. The condition is checked before each round, so one that
        // already holds costs no wait.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Advancing the looper clock runs delayed messages, and the real sleep gives the
            // server's threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Runs whatever is already due. It returns even if the condition never held, so callers
        // must check the outcome themselves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * App.onCreate gives Picasso its one instance per process; each test starts a new App in the
     * same process, so the instance is taken back after each test.
     */
    public static void forgetPicasso() throws ReflectiveOperationException {
        // Picasso's private static singleton field, cleared by reflection so the next App can set
        // its own.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * AppDependencies and the billing client keep the first App's objects for the whole process;
     * each test has its own App, so they are pointed at this test's, and the store starts empty.
     * The polls list and the open poll start empty too, as in a new process: the polls screen
     * shows App.polls until its first page arrives.
     */
    public static void useThisTestsApp() {
        // These static fields of App outlive each test's App, so they are reset by hand.
        nl.lornevio.pollie.helper.App.polls = new java.util.ArrayList<>();
        nl.lornevio.pollie.helper.App.currentPoll = null;
        // Each cachedValue is overwritten with this App's objects, so code reading AppDependencies
        // sees the current test's context, preferences and loggers.
        app.ui.AppDependencies.contextLazy.cachedValue = nl.lornevio.pollie.helper.App.instance;
        app.ui.AppDependencies.preferencesLazy.cachedValue = nl.lornevio.pollie.helper.App.preferences;
        app.ui.AppDependencies.analyticsLoggerLazy.cachedValue = nl.lornevio.pollie.helper.App.logger;
        app.ui.AppDependencies.crashLoggerLazy.cachedValue = nl.lornevio.pollie.helper.App.crashLogger;
        // Cleared so the next getInstance builds a client for this App. buyPro needs one made
        // after this.
        nl.lornevio.pollie.helper.billing.BillingClientLifecycle.instance = null;
        billing.StoreService.clearPurchases();
    }

    /** The device has the Play store, whose billing service the store stand-in answers for. */
    public static void installStore() throws Exception {
        // The Play store's billing service component. It is registered with its bind action so the
        // billing library's bind intent resolves. addServiceIfNotPresent lets this run more than
        // once, as buyPro does.
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        org.robolectric.shadows.ShadowPackageManager packageManager =
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addServiceIfNotPresent(store);
        packageManager.addIntentFilterForService(store, new android.content.IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    /** A voter sends the vote page's form for one answer of the poll. */
    public static void vote(String pollId, String answerId, String name, String email) throws java.io.IOException {
        // setDoOutput turns the request to the local server's vote page into a POST.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8765/p/" + pollId).openConnection();
        page.setDoOutput(true);
        // The values go in as they are, not form-encoded, so they must need no encoding.
        page.getOutputStream().write(("answer_id=" + answerId + "&name=" + name + "&email=" + email).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode sends the request. Any code but 200 fails the test through the
        // IOException.
        if (page.getResponseCode() != 200) {
            throw new java.io.IOException("vote refused: " + page.getResponseCode());
        }
    }

    /** The store has the "pro" subscription bought, by the test's own call. */
    public static void buyPro() throws Exception {
        installStore();
        // The purchase is recorded in the store before create() is called on the client. The wait
        // then lasts until e_2.z returns true for the app, up to ten seconds.
        billing.StoreService.recordPurchase(new com.android.billingclient.api.Purchase(
                "{\"productId\":\"pro\",\"type\":\"subs\",\"purchaseState\":1,\"purchaseToken\":\"paid\"}"));
        // Needs an instance made since useThisTestsApp cleared it, or this throws.
        nl.lornevio.pollie.helper.billing.BillingClientLifecycle.instance.create();
        until(() -> com.bumptech.glide.e_2.z(nl.lornevio.pollie.helper.App.instance));
    }

    /** A poll of the owner's on the server, with these answers (ids are their titles) and no votes. */
    public static com.google.gson.JsonObject pollWithAnswers(stub.server.ApiServer server, String owner, String title, String... answers) {
        // Answers are added to the object addPoll returns. Each answer's position is the count
        // before it, so answers "Yes" and "No" get positions 0 and 1, and ids equal to their
        // titles.
        com.google.gson.JsonObject poll = server.addPoll(owner, title);
        for (String answerTitle : answers) {
            com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
            answer.addProperty("id", answerTitle);
            answer.addProperty("title", answerTitle);
            answer.addProperty("position", poll.getAsJsonArray("answers_attributes").size());
            answer.add("votes", new com.google.gson.JsonArray());
            poll.getAsJsonArray("answers_attributes").add(answer);
        }
        return poll;
    }

    /** A small PNG the server serves under /media/, with its address. */
    public static String servedImage(stub.server.ApiServer server, String name) {
        // A transparent 40 by 30 ARGB image. PNG ignores the quality value.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // Stored under the name, which is also the last part of the returned address.
        server.media.put(name, png.toByteArray());
        return "http://127.0.0.1:8765/media/" + name;
    }

    /** The activity this one started for a result, with that request code, set up as the system would. */
    public static <T extends android.app.Activity> T startedForResult(android.app.Activity from, int requestCode, Class<T> type) throws InterruptedException {
        // Waits for the start, then takes it off the record, so each started activity is returned
        // only once.
        until(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(requestCode, started.requestCode);
        // Fails the test unless the request code and class match. setup runs create, start and
        // resume, and makes the activity visible.
        org.junit.Assert.assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** The polls list's add button opens the new-poll screen. */
    public static nl.lornevio.pollie.activities.PollsNewActivity openNewPoll(nl.lornevio.pollie.activities.DrawerActivity drawer) throws InterruptedException {
        nl.lornevio.pollie.fragments.PollsFragment polls = shownFragment(drawer);
        // The drawer must be showing PollsFragment, or the cast in shownFragment fails.
        polls.binding.fab.performClick();
        until(() -> shadowOf(drawer).peekNextStartedActivityForResult() != null);
        android.content.Intent intent = shadowOf(drawer).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(nl.lornevio.pollie.activities.PollsNewActivity.class.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(nl.lornevio.pollie.activities.PollsNewActivity.class, intent).setup().get();
    }

    /** The new-poll screen's answer row at this position, once it is laid out. */
    public static adapter.AnswerViewHolder answerRow(nl.lornevio.pollie.activities.PollsNewActivity activity, int position) throws InterruptedException {
        // A view holder exists only once its row is laid out, hence the wait. A position never
        // shown returns null after ten seconds.
        until(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return (adapter.AnswerViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** The app starts and the user taps their only poll: its details, once its answers are in. */
    public static nl.lornevio.pollie.activities.PollsDetailsActivity openOnlyPoll() throws InterruptedException {
        nl.lornevio.pollie.activities.DrawerActivity drawer = org.robolectric.Robolectric.buildActivity(nl.lornevio.pollie.activities.DrawerActivity.class).setup().get();
        nl.lornevio.pollie.fragments.PollsFragment polls = shownFragment(drawer);
        // Waits for exactly one row.
        until(() -> polls.pollsAdapter.getCount() == 1);
        // Clicks a row made fresh by getView, so only a click listener set on the row itself can
        // react.
        polls.pollsAdapter.getView(0, null, polls.binding.listView).performClick();
        until(() -> shadowOf(drawer).peekNextStartedActivityForResult() != null);
        nl.lornevio.pollie.activities.PollsDetailsActivity details = org.robolectric.Robolectric.buildActivity(
                nl.lornevio.pollie.activities.PollsDetailsActivity.class, shadowOf(drawer).getNextStartedActivityForResult().intent).setup().get();
        // The server's "no such page" after the last answers ends the paging.
        until(() -> details.nextCursor != null && details.menuEnabled);
        return details;
    }

    /** The drawer's item is tapped: the fragment it shows, once it is shown. */
    public static <T extends Fragment> T openDrawerFragment(FragmentActivity drawer, int item, Class<T> type) throws InterruptedException {
        com.google.android.material.navigation.NavigationView navigation = drawer.findViewById(R.id.nav_view);
        // Runs the menu item's action as a tap would.
        navigation.getMenu().performIdentifierAction(item, 0);
        // Waits until the host shows a fragment of that type. The cast that follows is unchecked.
        until(() -> type.isInstance(shownFragment(drawer)));
        return shownFragment(drawer);
    }

    /** The drawer's Account item, tapped while nobody is signed in, opens sign-up (request 10). */
    public static nl.lornevio.pollie.activities.RegistrationsActivity openSignUp(FragmentActivity drawer) throws InterruptedException {
        com.google.android.material.navigation.NavigationView navigation = drawer.findViewById(R.id.nav_view);
        // startedForResult checks that request code 10 was used.
        navigation.getMenu().performIdentifierAction(R.id.nav_account, 0);
        return startedForResult(drawer, 10, nl.lornevio.pollie.activities.RegistrationsActivity.class);
    }

    /** The fragment the drawer's navigation host shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shownFragment(FragmentActivity activity) {
        // The navigation host's current destination is its child manager's primary navigation
        // fragment. The cast is unchecked, so a wrong T fails only where the result is used.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
