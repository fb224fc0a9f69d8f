/*
 * Logs each purchase acknowledgement result at debug level under the tag BillingLifecycle, with
 * its response code and debug message.
 */
package callbacks;

import android.util.Log;

import billing.AcknowledgePurchaseResponseListener;
import billing.BillingResult;

/**
 * Hears how the store answered a request about a purchase, such as its acknowledgement.
 */
public final class ResultReporter implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public ResultReporter(int kind) {
        this.kind = kind;
    }

    public static void report(BillingResult result) {
        Log.d("BillingLifecycle", "acknowledge: " + result.responseCode + " " + result.debugMessage);
    }

    /**
     * Every kind behaves the same way: the result goes straight to report.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        report(result);
    }
}
