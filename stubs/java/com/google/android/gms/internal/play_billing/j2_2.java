/* Stand-in for Play Billing's failed-operation log event, under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

import billing.BillingResult;

public final class j2_2 {
    public final int code;
    public final int operation;
    public final BillingResult result;

    public j2_2(int code, int operation, BillingResult result) {
        this.code = code;
        this.operation = operation;
        this.result = result;
    }
}
