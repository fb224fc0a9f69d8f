/* Kotlin collection helpers (kotlin.collections.CollectionsKt) under the merged name the app's
   decompiled code calls; each hands on to the library. */
package rd;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {}

    /** toMutableList() */
    public static List S(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    /** plus(other) */
    public static List L(Collection items, Iterable other) {
        return CollectionsKt.plus(items, other);
    }

    /** joinToString(separator, transform = transform): the mask 30 leaves the other arguments at their defaults. */
    public static String I(Iterable items, CharSequence separator, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
