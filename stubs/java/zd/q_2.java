/* Kotlin's Function3 under the name the app's decompiled code uses; f(a, b, c) is invoke(a, b, c). */
package zd;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
