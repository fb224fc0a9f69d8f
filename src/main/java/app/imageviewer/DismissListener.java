package app.imageviewer;

import android.content.DialogInterface;

import com.bumptech.glide.l_2;

/**
 * Listener for the viewer dialog's dismissal; it holds the host but never uses it.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final l_2 host;

    public DismissListener(l_2 host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // No action is needed when the viewer dialog closes.
    }
}
