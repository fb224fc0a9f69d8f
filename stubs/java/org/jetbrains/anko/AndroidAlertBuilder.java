/* Replacement for Anko's Android alert builder (anko-commons), which is not served here. */
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Covers only the title, message, OK and Cancel buttons, build, show and the cancel handler, not
 * Anko's icon, custom view, item list or neutral button.
 */
public final class AndroidAlertBuilder implements AlertBuilder<AlertDialog> {
    private final Context ctx;
    private final AlertDialog.Builder builder;

    public AndroidAlertBuilder(Context ctx) {
        this.ctx = ctx;
        this.builder = new AlertDialog.Builder(ctx);
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    @Override
    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    @Override
    public void positiveButton(CharSequence text, Function1 onClicked) {
        builder.setPositiveButton(text, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void negativeButton(CharSequence text, Function1 onClicked) {
        builder.setNegativeButton(text, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void onCancelled(Function1 handler) {
        builder.setOnCancelListener(handler::invoke);
    }

    @Override
    public void okButton(Function1 onClicked) {
        positiveButton(ctx.getString(android.R.string.ok), onClicked);
    }

    @Override
    public void cancelButton(Function1 onClicked) {
        negativeButton(ctx.getString(android.R.string.cancel), onClicked);
    }

    @Override
    public AlertDialog build() {
        return builder.create();
    }

    @Override
    public AlertDialog show() {
        return builder.show();
    }
}
