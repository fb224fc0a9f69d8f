/* Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the app's decompiled code uses. */
package ae;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
