/*
 * Enables the positive button of a confirmation dialog only while the typed text matches a
 * required word, and checks again after every edit, so the button turns off as soon as the text
 * stops matching. Value 0 serves a PollsDetailsActivity and checks against the reset string. Any
 * other value serves a PollsDetailsVotesActivity and checks against the delete string. The owner
 * must be the activity type that matches the value, and the dialog must already be showing when
 * text changes, because each branch casts the owner and fetches the button from the dialog.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import java.text.Collator;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import styling.ButtonStyler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmTextWatcher implements TextWatcher {
    // Selects which of the merged watchers this instance runs.
    public final int value;

    /**
     * Activity whose string resources supply the word to match and which is passed to
     * ButtonStyler. It is cast to a concrete type inside afterTextChanged, so an owner of the
     * wrong type throws ClassCastException on the first edit.
     */
    public final AppCompatActivity owner;


    public ConfirmTextWatcher(AppCompatActivity activity, AlertDialog alertDialog, int value) {
        this.value = value;
        this.owner = activity;
        this.dialog = alertDialog;
    }

    /**
     * Dialog whose positive button is toggled. The button is fetched again on every edit rather
     * than kept in a field.
     */
    public final AlertDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (value) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(editable, "s");
                    // A new Collator for the default locale is made on each edit, so the
                    // comparison follows the device language at the moment of typing.
                    Collator collator = Collator.getInstance();
                    // Case and accent differences are ignored, so "Reset" and "reset" compare equal.
                    collator.setStrength(Collator.PRIMARY);
                    // Whitespace at either end is dropped before comparing, so "  reset " matches
                    // while "rese" or "resets" does not.
                    String typed = StringsKt.trim(editable.toString()).toString();
                    PollsDetailsActivity activity = (PollsDetailsActivity) this.owner;
                    if (collator.compare(typed, activity.getString(R.string.reset)) == 0) {
                        // The button is only available once the dialog has been shown.
                        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                        ButtonStyler.enableButton(button, activity);
                        return;
                    }
                    // Any mismatch disables the button again, so deleting one letter from a
                    // matching entry takes the button away.
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.disableButton(button, activity);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(editable, "s");
                    Collator collator = Collator.getInstance();
                    collator.setStrength(Collator.PRIMARY);
                    String typed = StringsKt.trim(editable.toString()).toString();
                    // Same steps as value 0, but against the delete string and with a
                    // PollsDetailsVotesActivity as owner.
                    PollsDetailsVotesActivity activity = (PollsDetailsVotesActivity) this.owner;
                    if (collator.compare(typed, activity.getString(R.string.delete)) == 0) {
                        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                        ButtonStyler.enableButton(button, activity);
                        return;
                    }
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.disableButton(button, activity);
                    return;
                }
        }
    }


    @Override
    public final void beforeTextChanged(CharSequence it, int start, int before, int count) {
        // Only the null check runs here. The button state is decided in afterTextChanged alone.
        switch (value) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence it, int start, int before, int count) {
        switch (value) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "s");
                return;
        }
    }
}
