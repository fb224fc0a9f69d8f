/*
 * Dismisses the dialog whichever button index arrives. kind is only stored.
 */
package callbacks;

import android.content.DialogInterface;

/**
 * The cancel button of the app's dialogs: it closes the dialog and changes nothing. The kind tells
 * the dialogs apart.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
