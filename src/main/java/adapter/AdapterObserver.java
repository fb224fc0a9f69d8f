package adapter;

import androidx.recyclerview.widget.s0_2;

import navmenu.NavigationMenuAdapter;

/*===============================================================================================*/
/*
    Keeps a reference to the adapter it was created for.
*/
/*===============================================================================================*/
public final class AdapterObserver extends androidx.recyclerview.widget.d0_2 {
    /*
        Which adapter this instance was created for.
    */
    public final int kind;
    /*
        The adapter this instance belongs to.
    */
    public final s0_2 adapter;

    /**
     * kind 1 marks a NavigationMenuAdapter.
     */
    public AdapterObserver(NavigationMenuAdapter adapter) {
        this.kind = 1;
        ae.h_2.g("adapter", adapter);
        this.adapter = adapter;
    }

    /**
     * kind 0 marks an AnswerAdapter; kind is fixed by which constructor was used.
     */
    public AdapterObserver(AnswerAdapter adapter) {
        this.kind = 0;
        ae.h_2.g("adapter", adapter);
        this.adapter = adapter;
    }
}
