/* Kotlin's Function0 under the name the app's decompiled code uses; b() is invoke(). */
package zd;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
