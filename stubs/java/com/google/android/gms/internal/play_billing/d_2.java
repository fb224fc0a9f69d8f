/* Stand-in for the builder object of Play Billing's immutable list. */
package com.google.android.gms.internal.play_billing;

public final class d_2 {
}
