/*
 * Enables or disables an AlertDialog's positive button to match whether its text input holds any
 * characters, restyling the button through ButtonStyler with the stored activity. Both branches of
 * every switch run identical code, so type 0 and any other value behave the same. The
 * before-change and on-change callbacks only null-check their text, so the decision is made once,
 * after each edit.
 */
package app.polls.email;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import styling.ButtonStyler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the text field of a dialog and switches its positive button.
 */
public final class EmailDomainTextWatcher implements TextWatcher {
    /**
     * Selects a switch branch in each callback; no value changes behaviour, since all branches
     * match.
     */
    public final int type;
    /**
     * AlertDialog.getButton returns null when the button does not exist yet, and the not-null
     * checks below then throw, so the dialog must be created before text changes arrive.
     */
    public final AlertDialog dialog;
    public final FragmentActivity activity;

    public EmailDomainTextWatcher(AlertDialog alertDialog, FragmentActivity activity, int type) {
        this.type = type;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    // Enables the positive button only while the input is not empty
    @Override
    public final void afterTextChanged(Editable editable) {
        AlertDialog alertDialog = this.dialog;
        FragmentActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                // A length of 0, for example after deleting the last character, takes the disable
                // path below; any length of 1 or more enables the button and returns early.
                if (editable.length() > 0) {
                    Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                    // A null activity throws here before ButtonStyler is called, so the watcher
                    // must not outlive its activity reference being set.
                    Intrinsics.checkNotNullExpressionValue(activity, "it");
                    ButtonStyler.enableButton(button, activity);
                    return;
                }
                Button button2 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Intrinsics.checkNotNullExpressionValue(button2, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                Intrinsics.checkNotNullExpressionValue(activity, "it");
                ButtonStyler.disableButton(button2, activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                if (editable.length() > 0) {
                    Button button3 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(button3, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                    Intrinsics.checkNotNullExpressionValue(activity, "it");
                    ButtonStyler.enableButton(button3, activity);
                    return;
                }
                Button button4 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Intrinsics.checkNotNullExpressionValue(button4, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                Intrinsics.checkNotNullExpressionValue(activity, "it");
                ButtonStyler.disableButton(button4, activity);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing is done before a change; only the Kotlin null check on the text runs, throwing
        // if it is null.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // As with beforeTextChanged, only the null check runs; the button state is decided in
        // afterTextChanged.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}
