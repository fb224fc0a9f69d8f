/*
 * Robolectric tests of the frequently-asked-questions list: loading it from the server, the empty
 * view when loading fails, filtering as a query is typed, and opening one question's details.
 * Every test opens the screen through the drawer and waits until pull-to-refresh stops spinning,
 * which marks the first load as answered. The expected counts and texts depend on the question
 * data the server rule serves.
 */
package nl.lornevio.pollie.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.lornevio.pollie.AppRun;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.ServerRule;
import nl.lornevio.pollie.activities.DrawerActivity;
import nl.lornevio.pollie.activities.FrequentlyAskedQuestionsDetailsActivity;
import nl.lornevio.pollie.data.FrequentlyAskedQuestion;

@RunWith(RobolectricTestRunner.class)
public class FrequentlyAskedQuestionsFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private DrawerActivity drawer;

    /** The user opens the questions from the drawer; the first load has answered. */
    private FrequentlyAskedQuestionsFragment openQuestions() throws InterruptedException {
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        FrequentlyAskedQuestionsFragment questions = AppRun.openDrawerFragment(drawer, R.id.nav_frequently_asked_questions, FrequentlyAskedQuestionsFragment.class);
        // Waiting on isRefreshing rather than on the request makes sure the adapter is filled, or
        // the failure handled, before the caller asserts.
        AppRun.until(() -> !questions.getBinding().pullToRefresh.isRefreshing());
        return questions;
    }

    /**
     * Reads the question at a position of the adapter's current contents, which may be filtered.
     * The cast holds only while the adapter's items are FrequentlyAskedQuestion objects.
     */
    private static String question(FrequentlyAskedQuestionsFragment questions, int position) {
        return ((FrequentlyAskedQuestion) questions.adapter.getItem(position)).getQuestion();
    }

    @Test
    public void theAndroidQuestionsShowAndReloadOnPull() throws Exception {
        FrequentlyAskedQuestionsFragment questions = openQuestions();
        assertTrue(server.requests.contains("GET /api/v1/frequently_asked_questions"));
        // The data file's iPhone question is left out.
        assertEquals(3, questions.adapter.getCount());
        assertEquals("How do people vote on my poll?", question(questions, 0));
        assertEquals(View.GONE, questions.getBinding().emptyView.getVisibility());

        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and called directly, just as a pull would call it. This breaks if
        // the library renames that field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(questions.getBinding().pullToRefresh)).onRefresh();
        // Two recorded requests (the first load and the refresh) plus a stopped spinner show the
        // reload has finished before the count is checked again.
        AppRun.until(() -> server.requests.stream().filter(request -> request.endsWith("frequently_asked_questions")).count() == 2
                && !questions.getBinding().pullToRefresh.isRefreshing());
        assertEquals(3, questions.adapter.getCount());
    }

    @Test
    public void whenTheQuestionsCanNotBeHadTheEmptyViewShows() throws Exception {
        // Stopping the server before the screen opens makes the very first load fail.
        server.stop();
        FrequentlyAskedQuestionsFragment questions = openQuestions();
        assertEquals(0, questions.adapter.getCount());
        assertEquals(View.VISIBLE, questions.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, questions.getBinding().listView.getVisibility());
    }

    @Test
    public void searchFiltersAsTheUserTypesAndClearingShowsAll() throws Exception {
        FrequentlyAskedQuestionsFragment questions = openQuestions();
        // The search item exists only once the options menu has been created, which comes after
        // the fragment is shown, hence the wait.
        AppRun.until(() -> questions.searchMenuItem != null);
        questions.searchMenuItem.expandActionView();
        SearchView search = (SearchView) questions.searchMenuItem.getActionView();
        // An upper-case query still matches one question, so matching ignores case. The false
        // argument means the query is never submitted, so the adapter must filter on the text
        // change alone.
        search.setQuery("SUBSCRIPTION", false);
        assertEquals(1, questions.adapter.getCount());
        assertEquals("Where do I manage my subscription?", question(questions, 0));
        // Answers are searched too.
        search.setQuery("browser", false);
        assertEquals("How do people vote on my poll?", question(questions, 0));
        search.setQuery("nothing like this", false);
        assertEquals(View.VISIBLE, questions.getBinding().emptyView.getVisibility());
        search.setQuery("", false);
        assertEquals(3, questions.adapter.getCount());
    }

    @Test
    public void aTappedQuestionOpensWithItsAnswer() throws Exception {
        FrequentlyAskedQuestionsFragment questions = openQuestions();
        // Building the row view for position 2 and clicking it stands in for a tap on the third
        // question, with no real layout pass.
        questions.adapter.getView(2, null, questions.getBinding().listView).performClick();
        AppRun.until(() -> shadowOf(drawer).peekNextStartedActivity() != null);
        Intent opened = shadowOf(drawer).getNextStartedActivity();
        // Robolectric only records the started intent, so the details activity is built from it by
        // hand to check what it shows.
        FrequentlyAskedQuestionsDetailsActivity details = Robolectric.buildActivity(FrequentlyAskedQuestionsDetailsActivity.class, opened).setup().get();
        assertEquals("Where do I manage my subscription?", ((TextView) details.findViewById(R.id.question)).getText().toString());
        // The answer's HTML is shown as text, bold where it says so.
        CharSequence answer = ((TextView) details.findViewById(R.id.answer)).getText();
        assertEquals("In the Google Play store, under Subscriptions.", answer.toString().trim());
        assertTrue(answer instanceof android.text.Spanned
                && ((android.text.Spanned) answer).getSpans(0, answer.length(), android.text.style.StyleSpan.class).length == 1);
    }
}
