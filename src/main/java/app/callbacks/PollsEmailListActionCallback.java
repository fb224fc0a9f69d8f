package app.callbacks;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.AttributeAdapter;
import app.polls.email.PollsEmailListFragment;
import app.polls.email.PollsEmailListFragment2;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsEmailListMainActivity;
import nl.lornevio.pollie.data.AttributeVerifierPattern;
import nl.lornevio.pollie.data.AttributeVerifierValue;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListDomainBinding;
import nl.lornevio.pollie.databinding.FragmentPollsEmailListEmailBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contextual action mode of the email list screen. Its delete item acts on both the email fragment
 * and the domain fragment, one after the other.
 */
public final class PollsEmailListActionCallback implements ActionMode.Callback {
    public final PollsEmailListMainActivity activity;

    public PollsEmailListActionCallback(PollsEmailListMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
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
        // Only the delete item is handled here. Returning false tells the action mode that any
        // other item was not consumed.
        if (menuItem.getItemId() != R.id.delete) {
            return false;
        }
        PollsEmailListFragment2 fragment = this.activity.domainsFragment;
        SelectionTracker tracker = fragment.loader;
        if (tracker != null) {
            Selection selection = tracker.getSelection();
            if (selection != null) {
                // Mark the selected values for destruction and move them out of the visible list
                ArrayList deletedValues = new ArrayList<>();
                // Selection keys are adapter positions used as indices into verifierValues. They must be
                // resolved before items is replaced, because removal shifts the positions of later
                // entries.
                for (Long position : (Iterable<Long>) selection) {
                    AttributeVerifierValue value = (AttributeVerifierValue) fragment.verifierValues.get((int) position.longValue());
                    value.set_destroy(Boolean.TRUE);
                    deletedValues.add(value);
                }
                fragment.items.addAll(deletedValues);
                Iterable items = fragment.verifierValues;
                ArrayList keptValues = new ArrayList<>();
                // Removal goes by contains(), so it depends on the value's equals(). An item equal
                // to a selected one is dropped as well.
                for (Object item : items) {
                    if (!deletedValues.contains((AttributeVerifierValue) item)) {
                        keptValues.add(item);
                    }
                }
                ArrayList remainingValues = (ArrayList) (fragment.verifierValues = CollectionsKt.toMutableList(keptValues));
                FragmentPollsEmailListEmailBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                // The adapter gets the same list that the fragment now holds as verifierValues.
                fragment.adapter.setItems(remainingValues, recyclerView);
                fragment.updateEmptyState();
            }
        }
        // Domain patterns go through the same steps as the email values above; the mode is finished
        // after both, since finishing it clears the selections.
        PollsEmailListFragment fragment2 = this.activity.emailsFragment;
        SelectionTracker tracker2 = fragment2.selectionTracker;
        if (tracker2 != null) {
            Selection selection2 = tracker2.getSelection();
            if (selection2 != null) {
                // Mark the selected patterns for destruction and move them out of the visible list
                ArrayList deletedPatterns = new ArrayList<>();
                for (Long position : (Iterable<Long>) selection2) {
                    AttributeVerifierPattern pattern = (AttributeVerifierPattern) fragment2.items.get((int) position.longValue());
                    pattern.set_destroy(Boolean.TRUE);
                    deletedPatterns.add(pattern);
                }
                fragment2.selectedItems.addAll(deletedPatterns);
                Iterable items2 = fragment2.items;
                ArrayList keptPatterns = new ArrayList<>();
                for (Object item : items2) {
                    if (!deletedPatterns.contains((AttributeVerifierPattern) item)) {
                        keptPatterns.add(item);
                    }
                }
                ArrayList remainingPatterns = (ArrayList) (fragment2.items = CollectionsKt.toMutableList(keptPatterns));
                FragmentPollsEmailListDomainBinding binding2 = fragment2.binding;
                Intrinsics.checkNotNull(binding2);
                RecyclerView recyclerView2 = binding2.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                fragment2.adapter.setItems(remainingPatterns, recyclerView2);
                fragment2.updateEmptyState();
            }
        }
        FragmentActivity activity2 = fragment2.getActivity();
        PollsEmailListMainActivity mainActivity2;
        if (activity2 instanceof PollsEmailListMainActivity) {
            mainActivity2 = (PollsEmailListMainActivity) activity2;
        } else {
            mainActivity2 = null;
        }
        if (mainActivity2 != null) {
            ActionMode actionMode2 = mainActivity2.actionMode;
            if (actionMode2 != null) {
                actionMode2.finish();
            }
            mainActivity2.actionMode = null;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        AttributeAdapter attributeAdapter = this.activity.domainsFragment.adapter;
        SelectionTracker tracker;
        // Both branches read the same tracker, so kind does not change the result. The same holds
        // for the domain adapter below.
        switch (attributeAdapter.kind) {
            case 0:
                tracker = attributeAdapter.selectionTracker;
                break;
            default:
                tracker = attributeAdapter.selectionTracker;
                break;
        }
        if (tracker != null) {
            tracker.clearSelection();
        }
        AttributeAdapter attributeAdapter2 = this.activity.emailsFragment.adapter;
        SelectionTracker tracker2;
        switch (attributeAdapter2.kind) {
            case 0:
                tracker2 = attributeAdapter2.selectionTracker;
                break;
            default:
                tracker2 = attributeAdapter2.selectionTracker;
                break;
        }
        if (tracker2 != null) {
            tracker2.clearSelection();
        }
        // The activity's reference is cleared even if the mode was finished through a fragment's
        // activity.
        this.activity.actionMode = null;
    }
}
