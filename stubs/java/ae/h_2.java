/* Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) and Anko's alert() under the
   short merged name the app's decompiled code calls; each hands on to the library or its replacement.
   The name comes first, as the callers give it. */
package ae;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidAlertBuilder;
import org.jetbrains.anko.AndroidDialogsKt;

public final class h_2 {
    private h_2() {}

    public static void g(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Anko's alert(message, title, init). */
    public static AndroidAlertBuilder a(Context context, CharSequence message, CharSequence title, Function1 init) {
        return AndroidDialogsKt.alert(context, message, title, init);
    }
}
