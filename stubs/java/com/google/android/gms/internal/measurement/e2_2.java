/* Kotlin's listOf (kotlin.collections.CollectionsKt) under the merged name the billing lifecycle
   calls; it hands on to the library. */
package com.google.android.gms.internal.measurement;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e2_2 {
    private e2_2() {}

    /** listOf(element) */
    public static List m(Object element) {
        return CollectionsKt.listOf(element);
    }
}
