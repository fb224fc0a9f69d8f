/* Kotlin's Function1 under the name the app's decompiled code uses; j(x) is invoke(x). */
package zd;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
