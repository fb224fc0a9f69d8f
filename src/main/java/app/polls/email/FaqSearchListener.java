package app.polls.email;

import androidx.appcompat.widget.r3_2;

import nl.lornevio.pollie.fragments.FrequentlyAskedQuestionsFragment;

/**
 * Holds the fragment for search handling and declares no methods of its own.
 */
public final class FaqSearchListener implements r3_2 {
    public final FrequentlyAskedQuestionsFragment fragment;

    public FaqSearchListener(FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment) {
        this.fragment = frequentlyAskedQuestionsFragment;
    }
}
