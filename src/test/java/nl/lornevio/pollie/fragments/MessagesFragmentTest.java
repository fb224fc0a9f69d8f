/*
 * Robolectric tests of the messages inbox, fed by a server rule that holds twenty-two messages for
 * this device's unidentified-user token. The setup opens the inbox and waits for the first page of
 * twenty, newest first. Paging is then driven by calling the scroll listener directly while the
 * tests watch the fragment's messages list and its hasMore and isLoading flags. The second test
 * follows a tapped message into its details screen and checks the reply button twice: once with no
 * e-mail app, and once with a mailto handler registered on the shadow package manager.
 */
package nl.lornevio.pollie.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.MessageViewHolder;
import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.activities.DrawerActivity;
import nl.lornevio.pollie.activities.MessagesDetailsActivity;
import nl.lornevio.pollie.helper.App;

@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private DrawerActivity drawer;
    private MessagesFragment messages;
    /**
     * The last message added, kept so the test can see the server mark this same object as read.
     */
    private JsonObject newest;

    /** Twenty-two messages came in, the last from Zoe; the user opens Messages from the drawer. */
    @Before
    public void openInbox() throws Exception {
        // The messages are addressed to the token the preferences hold for an unidentified user;
        // nothing signs in first.
        String device = App.preferences.getUnidentifiedUserToken();
        for (int i = 1; i <= 21; i++) {
            server.addMessage(device, "Sender" + i, "sender" + i + "@example.org", "Message " + i);
        }
        newest = server.addMessage(device, "Zoe", "zoe@example.org", "Your poll got many votes");

        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        messages = AppRun.openDrawerFragment(drawer, R.id.nav_messages, MessagesFragment.class);
        // Twenty of the twenty-two arrive on the first page, so the remaining two need a scroll.
        AppRun.until(() -> messages.messages.size() == 20);
    }

    private void scrollDown() {
        RecyclerView list = messages.binding.recyclerView;
        // Calling onScrolled on a new listener stands in for a user scrolling 200 pixels down, so
        // the fragment is asked for the next page without a layout-driven scroll.
        new app.polls.email.LoadMoreScrollListener((LinearLayoutManager) list.getLayoutManager(), messages, 0).onScrolled(list, 0, 200);
    }

    private MessageViewHolder row(int position) throws InterruptedException {
        // A row's view holder exists only after the RecyclerView has laid out that position, so it
        // is waited for.
        AppRun.until(() -> messages.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return (MessageViewHolder) messages.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theInboxShowsTheNewestFirstPageByPageUntilTheServerHasNoMore() throws Exception {
        assertEquals(View.VISIBLE, messages.binding.recyclerView.getVisibility());
        assertEquals("Zoe", row(0).sender.getText().toString());
        scrollDown();
        // 22 = 20 + 2: with the newest first, the second page holds just the two oldest messages,
        // Sender2 and Sender1.
        AppRun.until(() -> messages.messages.size() == 22);
        assertEquals(22, messages.messages.size());
        assertEquals("Sender1", ((nl.lornevio.pollie.data.Message) messages.messages.get(21)).getName());

        // The page after the last is "not found": paging stops there.
        scrollDown();
        AppRun.until(() -> !messages.hasMore);
        assertFalse(messages.hasMore);
        // A scroll after hasMore has turned false must request nothing more, so three GET requests
        // is the full count: two pages plus the one that was not found.
        scrollDown();
        AppRun.until(() -> !messages.isLoading);
        assertEquals(3, server.requests.stream().filter(request -> request.equals("GET /api/v1/messages")).count());
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensItForAReply() throws Exception {
        row(0).layout.performClick();
        // Marking a message read sets read_at on the JsonObject kept in newest, which is the
        // server's own copy of that message.
        AppRun.until(() -> newest.has("read_at") && shadowOf(drawer).peekNextStartedActivity() != null);
        assertNotNull(newest.get("read_at").getAsString());
        Intent opened = shadowOf(drawer).getNextStartedActivity();
        assertEquals(MessagesDetailsActivity.class.getName(), opened.getComponent().getClassName());

        // The details screen is built from the recorded intent to check the fields it carries
        // over.
        MessagesDetailsActivity details = Robolectric.buildActivity(MessagesDetailsActivity.class, opened).setup().get();
        assertEquals("Zoe", ((android.widget.TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("zoe@example.org", ((android.widget.TextView) details.findViewById(R.id.email)).getText().toString());
        assertEquals("Your poll got many votes", ((android.widget.TextView) details.findViewById(R.id.content)).getText().toString().trim());

        // Without an e-mail app the reply can't go out: the user is told.
        details.findViewById(R.id.fab).performClick();
        AppRun.until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(details.getString(R.string.something_went_wrong),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Nothing is started when no activity can take the mailto intent.
        assertEquals(null, shadowOf(details).peekNextStartedActivity());

        // An e-mail app is on the device: the reply goes to it, addressed to the sender.
        android.content.ComponentName mail = new android.content.ComponentName("org.example.mail", "org.example.mail.Compose");
        // Registering a compose activity with a SENDTO filter for the mailto scheme, in the
        // default category, lets the shadow package manager resolve the reply intent.
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(mail);
        android.content.IntentFilter mailto = new android.content.IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        details.findViewById(R.id.fab).performClick();
        AppRun.until(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The reply travels inside the started intent's EXTRA_INTENT, the way a chooser carries
        // its target, so the SENDTO intent is read from that extra.
        Intent reply = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, reply.getAction());
        assertEquals("mailto:zoe@example.org", reply.getDataString());
        assertEquals("zoe@example.org", reply.getStringExtra(Intent.EXTRA_EMAIL));
    }
}
