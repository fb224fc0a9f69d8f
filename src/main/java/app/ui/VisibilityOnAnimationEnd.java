/*
 * Animator listener that sets a stored FrameLayout to a stored visibility when its animation ends.
 * A cancelled animator also calls onAnimationEnd, so the visibility is applied in that case as
 * well, and the other callbacks keep the adapter's empty defaults.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;


public final class VisibilityOnAnimationEnd extends AnimatorListenerAdapter {
    public final View view;
    public final int visibility;

    public VisibilityOnAnimationEnd(FrameLayout frameLayout, int visibility)
    {
        this.view = frameLayout;
        this.visibility = visibility;
    }

    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setVisibility(this.visibility);
    }
}
