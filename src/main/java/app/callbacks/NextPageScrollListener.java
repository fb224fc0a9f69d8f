/*
 * Only records kind and screen for the paging code it inherits. Screen is untyped, so the object
 * passed must be the screen that kind names.
 */
package app.callbacks;

import app.ui.PaginationScrollListener;

/**
 * The scroll listener of a paged list: kind 0 pages the answers of PollsDetailsActivity, any other
 * kind the polls of PollsFragment, the screen held in screen. The paging itself is in its
 * superclass.
 */
public final class NextPageScrollListener extends PaginationScrollListener {
    public final int kind;
    public final Object screen;


    public NextPageScrollListener(Object screen, int kind) {
        super();

        this.kind = kind;
        this.screen = screen;
    }
}
