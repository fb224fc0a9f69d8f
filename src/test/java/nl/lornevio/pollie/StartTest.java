/*
 * Checks app start-up under Robolectric. It launches the drawer activity against the stub server,
 * waits until the device registration request has arrived, checks that the navigation drawer has
 * six entries, and prints what the screen shows to standard output. printScreen walks the view
 * tree recursively and is public, so other tests can dump a screen the same way.
 */
package nl.lornevio.pollie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.lornevio.pollie.activities.DrawerActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void theAppStartsOnTheDrawerAndRegistersTheDevice() throws Exception {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // The registration POST arrives after setup returns, so the test waits for it before
        // asserting; entries in server.requests read "METHOD path".
        AppRun.until(() -> server.requests.contains("POST /api/v1/unidentified_users"));

        // The failure message is the whole request log, so a failure shows which requests did
        // arrive.
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/v1/unidentified_users"));
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        assertEquals(6, navigation.getMenu().size());
        printScreen(activity.getWindow().getDecorView(), navigation);
    }

    /** What the screen shows: the shown texts, then the drawer's items. */
    public static void printScreen(View root, NavigationView navigation) {
        printTexts(root);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            System.out.println("[drawer] " + navigation.getMenu().getItem(i).getTitle());
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children, so text inside
        // a hidden container is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text print nothing; every printed line names the view's simple
        // class name, then its text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
