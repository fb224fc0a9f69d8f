/* Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) as the app's decompiled code calls
   them, by full and by short name, the name before the value; each hands on to the library. */
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void g(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void f(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void d(Object value) {
        checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void x(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void c(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }
}
