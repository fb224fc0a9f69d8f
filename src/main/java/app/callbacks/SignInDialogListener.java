/*
 * An Anko alert-builder callback. It is invoked with the builder while the dialog is being set up,
 * and attaches the OK and cancel handlers before the dialog is shown.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.anko.AlertBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.lornevio.pollie.activities.RegistrationsActivity;

/**
 * Buttons of the "sign in first" dialog: OK opens the registration screen, from which the user can
 * also sign in; cancel closes the dialog.
 */
public final class SignInDialogListener implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;

    public SignInDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object builder) {
        AlertBuilder alertBuilder = (AlertBuilder) builder;
        // The lambda captures activity, so the registration screen is started from the screen that
        // showed the dialog. AlertDialog closes itself after either button.
        alertBuilder.okButton(dialog -> {
            activity.startActivity(new Intent(activity, RegistrationsActivity.class));
            return Unit.INSTANCE;
        });
        // A shared handler that does nothing, so cancel only closes the dialog.
        alertBuilder.cancelButton(PollsDialogAction.NO_OP_DIALOG_0);
        return Unit.INSTANCE;
    }
}
