/* Stand-in for Play Billing's proxy activity, which would show the store's purchase screen; there is
   no store here, so it closes at once. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
