package app.callbacks;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import java.text.Collator;

import intrinsics.Intrinsics;
import he.i_2;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import styling.ButtonStyler;

/**
 * Makes the positive button look destructive only while the typed text matches a confirm word.
 * Value 0 compares against R.string.reset for PollsDetailsActivity; any other value compares
 * against R.string.delete for PollsDetailsVotesActivity. The owner must be that activity, or the
 * cast throws.
 */
public final class ConfirmTextWatcher implements TextWatcher {
    // Selects which of the merged watchers this instance runs.
    public final int value;

    public final AppCompatActivity owner;


    public ConfirmTextWatcher(AppCompatActivity activity, AlertDialog alertDialog, int i) {
        this.value = i;
        this.owner = activity;
        this.dialog = alertDialog;
    }

    public final AlertDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (value) {
            case 0:
                {
                    Intrinsics.g("s", editable);
                    Collator instance = Collator.getInstance();
                    // Strength 0 is Collator.PRIMARY. Case and accent differences are ignored, so
                    // "Reset" and "reset" compare equal.
                    instance.setStrength(0);
                    String obj = i_2.v0(editable.toString()).toString();
                    PollsDetailsActivity activity = (PollsDetailsActivity) this.owner;
                    if (instance.compare(obj, activity.getString(R.string.reset)) == 0) {
                        // -1 is AlertDialog.BUTTON_POSITIVE. The button is only available once the
                        // dialog has been shown.
                        Button button = dialog.getButton(-1);
                        Intrinsics.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button);
                        ButtonStyler.enableButton(button, activity);
                        return;
                    }
                    // A mismatch restores the default style on every edit, so deleting a character
                    // undoes the destructive look.
                    Button button2 = dialog.getButton(-1);
                    Intrinsics.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button2);
                    ButtonStyler.disableButton(button2, activity);
                    return;
                }
            default:
                {
                    Intrinsics.g("s", editable);
                    Collator instance2 = Collator.getInstance();
                    instance2.setStrength(0);
                    String obj2 = i_2.v0(editable.toString()).toString();
                    PollsDetailsVotesActivity activity2 = (PollsDetailsVotesActivity) this.owner;
                    if (instance2.compare(obj2, activity2.getString(R.string.delete)) == 0) {
                        Button button3 = dialog.getButton(-1);
                        Intrinsics.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button3);
                        ButtonStyler.enableButton(button3, activity2);
                        return;
                    }
                    Button button4 = dialog.getButton(-1);
                    Intrinsics.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button4);
                    ButtonStyler.disableButton(button4, activity2);
                    return;
                }
        }
    }


    /**
     * All of the reaction happens in afterTextChanged. This callback and onTextChanged do no work
     * of their own.
     */
    @Override
    public final void beforeTextChanged(CharSequence it, int start, int before, int count) {
        switch (value) {
            case 0:
                Intrinsics.g("s", it);
                return;
            default:
                Intrinsics.g("s", it);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence it, int start, int before, int count) {
        switch (value) {
            case 0:
                Intrinsics.g("s", it);
                return;
            default:
                Intrinsics.g("s", it);
                return;
        }
    }
}
