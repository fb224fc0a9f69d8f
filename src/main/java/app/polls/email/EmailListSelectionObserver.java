/*
 * Keeps the host activity's delete action mode in step with a fragment's selection tracker. kind
 * picks the cast: 1 reads a PollsEmailListDomainFragment and any other value a
 * PollsEmailListEmailFragment, so kind must match the fragment passed in. On every change the list
 * is redrawn, so rows show whether they are selected. Example: selecting three domains sets the
 * action mode's title to "3".
 */
package app.polls.email;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.selection.SelectionTracker;

import app.callbacks.PollsEmailListActionCallback;
import nl.lornevio.pollie.activities.PollsEmailListMainActivity;

/**
 * Follows the selection in an allowed-e-mail list (kind 1 domains, kind 2 addresses): the first
 * selected row starts the delete action mode, its title counts the rows, and an empty selection
 * ends it.
 */
public final class EmailListSelectionObserver extends SelectionTracker.SelectionObserver {
    public final Fragment fragment;
    public final int kind;

    public EmailListSelectionObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged() {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment, or one hosted by another activity, ignores the change. instanceof
        // is also false for null.
        if (!(activity instanceof PollsEmailListMainActivity)) {
            return;
        }
        PollsEmailListMainActivity mainActivity = (PollsEmailListMainActivity) activity;
        SelectionTracker tracker = kind == 1 ? ((PollsEmailListDomainFragment) fragment).selectionTracker
                : ((PollsEmailListEmailFragment) fragment).selectionTracker;
        // A tracker that has not been built yet counts as an empty selection.
        int count = tracker == null ? 0 : tracker.getSelection().size();
        if (count == 0) {
            // finish() is called only when a mode exists, so repeated empty changes do nothing.
            if (mainActivity.actionMode != null) {
                mainActivity.actionMode.finish();
            }
            return;
        }
        if (mainActivity.actionMode == null) {
            // startActionMode can return null, which is why the field is checked again before the
            // title is set.
            mainActivity.actionMode = mainActivity.startActionMode(new PollsEmailListActionCallback(mainActivity));
        }
        if (mainActivity.actionMode != null) {
            mainActivity.actionMode.setTitle(String.valueOf(count));
        }
        ((kind == 1) ? ((PollsEmailListDomainFragment) fragment).adapter : ((PollsEmailListEmailFragment) fragment).adapter).notifyDataSetChanged();
    }
}
