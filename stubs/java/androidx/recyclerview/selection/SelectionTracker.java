/* Replacement for AndroidX recyclerview-selection (not served here): a long press on an item starts a
   selection, further taps add or remove items, and observers hear every change. */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final SelectionPredicate<K> predicate;

    SelectionTracker(SelectionPredicate<K> predicate) {
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        selection.keys.add(key);
        changed(key, true);
        return true;
    }

    public boolean deselect(K key) {
        // Unlike the library, this stub never asks the predicate canSetStateForKey(key, false)
        // before deselecting.
        if (!selection.keys.remove(key)) {
            return false;
        }
        changed(key, false);
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            deselect(key);
        }
        return true;
    }

    private void changed(K key, boolean selected) {
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {}

        public void onSelectionChanged() {}
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public boolean canSetStateAtPosition(int position, boolean nextState) {
            return true;
        }

        public boolean canSelectMultiple() {
            return true;
        }
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(predicate);
            GestureDetector gestures = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent event) {
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(event);
                    if (details != null && details.getSelectionKey() != null) {
                        tracker.select(details.getSelectionKey());
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(event);
                    if (!tracker.hasSelection() || details == null || details.getSelectionKey() == null) {
                        return false;
                    }
                    K key = details.getSelectionKey();
                    if (tracker.isSelected(key)) {
                        tracker.deselect(key);
                    } else {
                        tracker.select(key);
                    }
                    return true;
                }
            });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                    gestures.onTouchEvent(event);
                    return false;
                }
            });
            return tracker;
        }
    }
}
