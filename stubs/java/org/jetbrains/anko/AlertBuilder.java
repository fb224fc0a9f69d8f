/* Replacement for Anko's alert builder (anko-commons), which is not served here: the members the app
   calls, over Android's own AlertDialog.Builder. */
package org.jetbrains.anko;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public interface AlertBuilder<D extends DialogInterface> {
    Context getCtx();

    void setTitle(CharSequence title);

    void setMessage(CharSequence message);

    void positiveButton(CharSequence text, Function1 onClicked);

    void negativeButton(CharSequence text, Function1 onClicked);

    void onCancelled(Function1 handler);

    /** Anko's okButton: the positive button, labelled OK. */
    void okButton(Function1 onClicked);

    /** Anko's cancelButton: the negative button, labelled Cancel. */
    void cancelButton(Function1 onClicked);

    D build();

    D show();
}
