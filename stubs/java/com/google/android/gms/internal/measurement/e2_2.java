/* Kotlin collection helpers (kotlin.collections.CollectionsKt) under the merged name the app's
   decompiled code calls; each hands on to the library. */
package com.google.android.gms.internal.measurement;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e2_2 {
    private e2_2() {}

    /** listOf(element) */
    public static List m(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** toMutableList() */
    public static List e(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
