/*
 * Routes a pull-to-refresh to its owner by kind, casting owner to the type that each kind expects.
 */
package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.fragments.MessagesFragment;
import nl.lornevio.pollie.fragments.PollsFragment;

/**
 * Pull to refresh: kind 0 reloads a poll's details, kind 22 the messages and kind 23 the polls,
 * each from its first page.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public RefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 0:
                ((PollsDetailsActivity) owner).reloadPoll();
                return;
            case 22: {
                MessagesFragment fragment = (MessagesFragment) owner;
                // page returns to 1 and hasMore to true before loadMessages is called, so the
                // fetch starts over at the first page instead of continuing.
                fragment.page = 1;
                fragment.hasMore = true;
                fragment.loadMessages();
                return;
            }
            // Every kind other than 0 and 22 lands here. owner must then be a PollsFragment, or
            // the cast throws ClassCastException.
            default:
                ((PollsFragment) owner).resetPaging();
        }
    }
}
