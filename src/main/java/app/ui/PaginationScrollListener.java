/*
 * Runs on each list scroll to test whether the ListView is within ten rows of its end, then pages
 * a PollsDetailsActivity (kind 0) or a PollsFragment (any other kind) through the
 * NextPageScrollListener fields. A screen is left alone until its initialized flag is set. After
 * that, a nextCursor of 400 removes the footer loader, and any other value, null included, asks
 * for the next page.
 */
package app.ui;

import android.widget.AbsListView;
import android.widget.ListView;

import app.callbacks.NextPageScrollListener;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.databinding.ActivityPollsDetailsBinding;
import nl.lornevio.pollie.databinding.FooterLoaderBinding;
import nl.lornevio.pollie.databinding.FragmentPollsBinding;
import nl.lornevio.pollie.fragments.PollsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page when the list nears its end. The concrete subclass must be a
 * NextPageScrollListener, because it is cast unconditionally.
 */
public abstract class PaginationScrollListener implements AbsListView.OnScrollListener {
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Example: 50 items, 8 visible and first visible 32 give 42 <= 42, so paging is
        // considered, but at first visible 31 it is not. With a short list, such as 5 items all
        // visible, 0 <= 10 holds at once.
        if (totalItemCount - visibleItemCount <= firstVisibleItem + 10) {
            NextPageScrollListener listener = (NextPageScrollListener) this;
            int kind = listener.kind;
            Object screen = listener.screen;
            switch (kind) {
                case 0:
                    // getClass on the result forces the lazy crash logger to be built and cast,
                    // with no other effect.
                    AppDependencies.getCrashLogger().getClass();
                    PollsDetailsActivity pollsDetailsActivity = (PollsDetailsActivity) screen;
                    // Scroll events before the screen is initialized return without doing
                    // anything.
                    if (pollsDetailsActivity.initialized) {
                        Integer num = pollsDetailsActivity.nextCursor;
                        // a value of 400 stops paging and removes the loading footer
                        if (num == null || num.intValue() != 400) {

                            AppDependencies.getCrashLogger().getClass();
                            // Any cursor other than 400, null included, requests another page of
                            // answers.
                            pollsDetailsActivity.loadAnswers();
                            return;
                        }
                        ActivityPollsDetailsBinding activityPollsDetailsBinding = pollsDetailsActivity.binding;
                        // binding is a late-initialized property, so reaching this before it is
                        // set throws UninitializedPropertyAccessException rather than a
                        // NullPointerException.
                        if (activityPollsDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ListView listView = activityPollsDetailsBinding.listView;
                        FooterLoaderBinding footerLoaderBinding = pollsDetailsActivity.footerBinding;
                        if (footerLoaderBinding != null) {
                            // This takes the loading footer off the list. Later scrolls that still
                            // see 400 call removeFooterView again, which only returns false when
                            // the view is already gone.
                            listView.removeFooterView(footerLoaderBinding.getRoot());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
                            throw null;
                        }
                    }
                    return;
                default:
                    AppDependencies.getCrashLogger().getClass();
                    PollsFragment pollsFragment = (PollsFragment) screen;
                    if (pollsFragment.initialized) {
                        Integer num2 = pollsFragment.nextCursor;
                        if (num2 == null || num2.intValue() != 400) {

                            AppDependencies.getCrashLogger().getClass();
                            // loadPolls is skipped while the fragment's isLoading flag is set.
                            if (!pollsFragment.isLoading) {
                                pollsFragment.loadPolls();
                                return;
                            }
                            return;
                        }
                        FragmentPollsBinding fragmentPollsBinding = pollsFragment.binding;
                        // The fragment binding is nullable here, and checkNotNull throws
                        // NullPointerException if the view has been released.
                        Intrinsics.checkNotNull(fragmentPollsBinding);
                        ListView listView2 = fragmentPollsBinding.listView;
                        FooterLoaderBinding footerLoaderBinding2 = pollsFragment.footerBinding;
                        if (footerLoaderBinding2 != null) {
                            listView2.removeFooterView(footerLoaderBinding2.getRoot());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
                            throw null;
                        }
                    }
                    return;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The scroll state is ignored; only position drives paging.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
