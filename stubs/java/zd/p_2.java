/* Kotlin's Function2 under the name the app's decompiled code uses; i(a, b) is invoke(a, b). */
package zd;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
