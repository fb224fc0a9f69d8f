/*
 * Drives the contextual delete mode of the email-list screen, which holds an email fragment and a
 * domain fragment. When the delete item is tapped, the selected rows in each fragment are flagged
 * with _destroy and added to that fragment's deleted list. They are then removed from its visible
 * list, the adapter is refreshed, and the mode is finished. However the mode ends, both selection
 * trackers are cleared and the activity's reference to the mode is dropped. The callback reads and
 * writes fragment and activity fields directly, so those fields are state it shares with the
 * screen.
 */
package app.callbacks;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.AttributeAdapter;
import app.polls.email.PollsEmailListDomainFragment;
import app.polls.email.PollsEmailListEmailFragment;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsEmailListMainActivity;
import nl.lornevio.pollie.data.AttributeVerifierPattern;
import nl.lornevio.pollie.data.AttributeVerifierValue;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListEmailBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PollsEmailListActionCallback implements ActionMode.Callback {
    public final PollsEmailListMainActivity activity;

    public PollsEmailListActionCallback(PollsEmailListMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Returning true lets Android create the mode with the delete menu shown.
        mode.getMenuInflater().inflate(R.menu.menu_details_votes_delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any other item returns false, so the click is not consumed here.
        if (menuItem.getItemId() != R.id.delete) {
            return false;
        }
        PollsEmailListEmailFragment emailFragment = this.activity.emailsFragment;
        SelectionTracker emailTracker = emailFragment.selectionTracker;
        // A fragment whose tracker or selection is null is skipped entirely, so deleting still
        // works when only one list has rows selected.
        if (emailTracker != null) {
            Selection emailSelection = emailTracker.getSelection();
            if (emailSelection != null) {
                // Mark the selected values for destruction and move them out of the visible list
                ArrayList deletedValues = new ArrayList<>();
                // Selection keys are adapter positions used as indices into verifierValues. They must be
                // resolved before verifierValues is replaced, because removal shifts the positions of later
                // entries.
                for (Long position : (Iterable<Long>) emailSelection) {
                    // Example: with verifierValues [a, b, c, d] and keys 1 and 3 selected, b and d
                    // are flagged and collected. The list is not modified inside this loop, so
                    // each key still points at the row it was selected on.
                    AttributeVerifierValue value = (AttributeVerifierValue) emailFragment.verifierValues.get((int) position.longValue());
                    // The flag is set on the row object itself, so every holder of that object,
                    // including deletedValues, sees it.
                    value.set_destroy(Boolean.TRUE);
                    deletedValues.add(value);
                }
                // Rows are appended rather than replacing the list, so deletions from earlier taps
                // accumulate in the fragment.
                emailFragment.deletedValues.addAll(deletedValues);
                Iterable values = emailFragment.verifierValues;
                ArrayList keptValues = new ArrayList<>();
                for (Object item : values) {
                    // contains() compares with equals, so any row equal to a deleted one is also
                    // dropped. Continuing the example, the kept list is [a, c].
                    if (!deletedValues.contains((AttributeVerifierValue) item)) {
                        keptValues.add(item);
                    }
                }
                // A new list replaces verifierValues rather than the old one being edited in
                // place.
                ArrayList remainingValues = (ArrayList) (emailFragment.verifierValues = CollectionsKt.toMutableList(keptValues));
                FragmentPollsEmailListEmailBinding emailBinding = emailFragment.binding;
                // Throws if the fragment holds no binding at this moment.
                Intrinsics.checkNotNull(emailBinding);
                RecyclerView emailRecyclerView = emailBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(emailRecyclerView, "binding.recyclerView");
                // The adapter gets the same list that the fragment now holds as verifierValues.
                emailFragment.adapter.setItems(remainingValues, emailRecyclerView);
                emailFragment.updateEmptyState();
            }
        }
        // Domain patterns go through the same steps as the email values above; the mode is finished
        // after both, since finishing it clears the selections.
        PollsEmailListDomainFragment domainFragment = this.activity.domainsFragment;
        SelectionTracker domainTracker = domainFragment.selectionTracker;
        if (domainTracker != null) {
            Selection domainSelection = domainTracker.getSelection();
            if (domainSelection != null) {
                // Mark the selected patterns for destruction and move them out of the visible list
                ArrayList deletedPatterns = new ArrayList<>();
                for (Long position : (Iterable<Long>) domainSelection) {
                    // Keys index patterns the same way as in the email loop. For instance, key 0
                    // on [p, q] flags p and leaves [q].
                    AttributeVerifierPattern pattern = (AttributeVerifierPattern) domainFragment.patterns.get((int) position.longValue());
                    pattern.set_destroy(Boolean.TRUE);
                    deletedPatterns.add(pattern);
                }
                domainFragment.deletedPatterns.addAll(deletedPatterns);
                Iterable patterns = domainFragment.patterns;
                ArrayList keptPatterns = new ArrayList<>();
                for (Object item : patterns) {
                    if (!deletedPatterns.contains((AttributeVerifierPattern) item)) {
                        keptPatterns.add(item);
                    }
                }
                ArrayList remainingPatterns = (ArrayList) (domainFragment.patterns = CollectionsKt.toMutableList(keptPatterns));
                FragmentPollsEmailListDomainBinding domainBinding = domainFragment.binding;
                Intrinsics.checkNotNull(domainBinding);
                RecyclerView domainRecyclerView = domainBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(domainRecyclerView, "binding.recyclerView");
                domainFragment.adapter.setItems(remainingPatterns, domainRecyclerView);
                domainFragment.updateEmptyState();
            }
        }
        // The host is taken from the domain fragment. If that fragment is not attached, or its
        // host is another activity type, the mode is not finished here.
        FragmentActivity hostActivity = domainFragment.getActivity();
        PollsEmailListMainActivity mainActivity;
        if (hostActivity instanceof PollsEmailListMainActivity) {
            mainActivity = (PollsEmailListMainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            ActionMode actionMode = mainActivity.actionMode;
            if (actionMode != null) {
                // Finishing makes Android call onDestroyActionMode, which clears both selections
                // and also nulls the activity's reference.
                actionMode.finish();
            }
            // Cleared even when no mode was stored.
            mainActivity.actionMode = null;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs however the mode ends, whether through finish() above or the user closing it.
        AttributeAdapter emailAdapter = this.activity.emailsFragment.adapter;
        SelectionTracker emailTracker;
        // Both branches read the same selectionTracker, so the adapter's kind has no effect here.
        switch (emailAdapter.kind) {
            case 0:
                emailTracker = emailAdapter.selectionTracker;
                break;
            default:
                emailTracker = emailAdapter.selectionTracker;
                break;
        }
        // A missing tracker is skipped. Clearing empties the selection, so no rows stay selected
        // once the mode is gone.
        if (emailTracker != null) {
            emailTracker.clearSelection();
        }
        AttributeAdapter domainAdapter = this.activity.domainsFragment.adapter;
        SelectionTracker domainTracker;
        switch (domainAdapter.kind) {
            case 0:
                domainTracker = domainAdapter.selectionTracker;
                break;
            default:
                domainTracker = domainAdapter.selectionTracker;
                break;
        }
        if (domainTracker != null) {
            domainTracker.clearSelection();
        }
        this.activity.actionMode = null;
    }
}
