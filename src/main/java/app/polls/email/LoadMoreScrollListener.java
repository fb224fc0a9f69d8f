/*
 * Builds an EndlessRecyclerScrollListener for a LinearLayoutManager and keeps a type code and a
 * fragment; it overrides nothing, so all scroll handling comes from the base class.
 */
package app.polls.email;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.EndlessRecyclerScrollListener;

public final class LoadMoreScrollListener extends EndlessRecyclerScrollListener {
    public final int type;
    public final androidx.fragment.app.Fragment fragment;

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, androidx.fragment.app.Fragment fragment, int type) {
        super(linearLayoutManager);
        this.type = type;
        this.fragment = fragment;
    }
}
