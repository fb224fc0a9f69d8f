/* Kotlin's null check under the name the app's decompiled billing code uses. */
package preconditions;

import java.util.Objects;

public final class Check {
    private Check() {}

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
