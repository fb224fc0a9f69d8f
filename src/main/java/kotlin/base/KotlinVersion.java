/*
 * Holds a fixed language version as one packed int, so versions compare by integer subtraction.
 * Equality and hashing use only the packed code, and toString returns the fixed dotted string.
 */
package kotlin.base;

import intrinsics.Intrinsics;
import ranges.IntRange;

/** Represents the Kotlin version 1.8.21, packed into a single int */
public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();
    public final int code;

    public KotlinVersion() {
        int i;
        i = 0;
        // Each component must fit in 0..255 to take one byte of the packed code; with these
        // constants all three checks pass and i becomes 1.
        if (new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(8) && new IntRange(0, 255).contains(21)) {
            i = 1;
        }
        if (i == 0) throw new IllegalArgumentException("Version components are out of range: 1.8.21".toString());
        // Packs major, minor and patch into bytes: 1 << 16 is 65536, 8 << 8 is 2048, and adding 21
        // gives 67605.
        this.code = (1 << 16) + (8 << 8) + 21;
    }

    public final int compareTo(Object other) {
        KotlinVersion other2 = (KotlinVersion) other;
        Intrinsics.checkNotNullParameter("other", other2);
        // Codes stay below 2^24, so the subtraction cannot overflow, and a negative result means
        // this version is older.
        return this.code - other2.code;
    }

    public final boolean equals(Object other) {
        KotlinVersion kotlinVersion;
        if (this == other) {
            return true;
        }
        if (other instanceof KotlinVersion) {
            kotlinVersion = (KotlinVersion) other;
        } else {
            kotlinVersion = null;
        }
        if (kotlinVersion == null) {
            return false;
        }
        return this.code == kotlinVersion.code;
    }

    public final int hashCode() {
        return this.code;
    }

    public final String toString() {
        return "1.8.21";
    }
}
