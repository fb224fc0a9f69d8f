/* Kotlin text helpers (kotlin.text.StringsKt) under the merged name the app's decompiled code calls;
   each hands on to the library. */
package he;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {}

    /** contains(other, ignoreCase) */
    public static boolean h0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** capitalize(): the first letter upper case, as the default locale writes it. */
    public static String g0(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1);
    }

    /** trim() */
    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
