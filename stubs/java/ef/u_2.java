/* Kotlin's kotlin.ResultKt.throwOnFailure under the name the app's decompiled code calls. */
package ef;

public final class u_2 {
    private u_2() {}

    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
