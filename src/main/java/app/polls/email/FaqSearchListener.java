/*
 * Connects a SearchView to the fragment's filterQuestions, handling typing and submitting the same
 * way.
 */
package app.polls.email;

import androidx.appcompat.widget.SearchView;

import nl.lornevio.pollie.fragments.FrequentlyAskedQuestionsFragment;

/**
 * Filters the questions as the user types or submits a search.
 */
public final class FaqSearchListener implements SearchView.OnQueryTextListener {
    public final FrequentlyAskedQuestionsFragment fragment;

    public FaqSearchListener(FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment) {
        this.fragment = frequentlyAskedQuestionsFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A null query becomes an empty string, so filterQuestions never receives null.
        fragment.filterQuestions(query == null ? "" : query);
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.filterQuestions(newText == null ? "" : newText);
        return false;
    }
}
