/* Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the short merged name the billing
   lifecycle calls; each hands on to the library. The name comes first, as the callers give it. */
package ae;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {}

    public static void g(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
