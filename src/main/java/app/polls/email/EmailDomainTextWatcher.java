package app.polls.email;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import styling.ButtonStyler;

/**
 * Watches the text field of a dialog and switches its positive button; -1 is the standard
 * positive-button id.
 */
public final class EmailDomainTextWatcher implements TextWatcher {
    public final int type;
    public final AlertDialog dialog;
    public final FragmentActivity activity;

    public EmailDomainTextWatcher(AlertDialog alertDialog, FragmentActivity activity, int i) {
        this.type = i;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    // Enables the positive button only while the input is not empty
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        AlertDialog alertDialog = this.dialog;
        FragmentActivity activity = this.activity;
        // Both type values run the same code, so type has no effect on behaviour here.
        switch (i) {
            case 0:
                ae.h_2.g("s", editable);
                // Any character counts, so input made only of whitespace also enables the button.
                if (editable.length() > 0) {
                    Button button = alertDialog.getButton(-1);
                    ae.h_2.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button);
                    ae.h_2.f("it", activity);
                    ButtonStyler.enableButton(button, activity);
                    return;
                }
                Button button2 = alertDialog.getButton(-1);
                ae.h_2.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button2);
                ae.h_2.f("it", activity);
                ButtonStyler.disableButton(button2, activity);
                return;
            default:
                ae.h_2.g("s", editable);
                if (editable.length() > 0) {
                    Button button3 = alertDialog.getButton(-1);
                    ae.h_2.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button3);
                    ae.h_2.f("it", activity);
                    ButtonStyler.enableButton(button3, activity);
                    return;
                }
                Button button4 = alertDialog.getButton(-1);
                ae.h_2.f("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button4);
                ae.h_2.f("it", activity);
                ButtonStyler.disableButton(button4, activity);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                ae.h_2.g("s", charSequence);
                return;
            default:
                ae.h_2.g("s", charSequence);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                ae.h_2.g("s", charSequence);
                return;
            default:
                ae.h_2.g("s", charSequence);
                return;
        }
    }
}
