/* Kotlin's null and equality checks and Anko's alert() under the merged name the app's decompiled code
   calls; each hands on to the library or its replacement. */
package support;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AndroidAlertBuilder;
import org.jetbrains.anko.AndroidDialogsKt;

public final class CoreUtils {
    private CoreUtils() {}

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static AndroidAlertBuilder buildAlert(Context context, CharSequence message, CharSequence title, Function1 init) {
        return AndroidDialogsKt.alert(context, message, title, init);
    }
}
