/* Replacement for Anko's alert() (anko-commons), which is not served here. */
package org.jetbrains.anko;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class AndroidDialogsKt {
    private AndroidDialogsKt() {}

    /**
     * Only this overload; Anko also takes resource ids or init alone.
     */
    public static AndroidAlertBuilder alert(Context ctx, CharSequence message, CharSequence title, Function1 init) {
        AndroidAlertBuilder builder = new AndroidAlertBuilder(ctx);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (init != null) {
            init.invoke(builder);
        }
        return builder;
    }
}
