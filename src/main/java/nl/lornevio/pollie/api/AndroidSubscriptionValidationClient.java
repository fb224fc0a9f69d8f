package nl.lornevio.pollie.api;

import retrofit2.http.POST;

import te.t0_2;

import yc.d_2;

public interface AndroidSubscriptionValidationClient {
    Companion Companion = new Companion();

    /**
     * The request carries no body or parameters, and its relative path resolves against the base
     * URL of makeApiRetrofit.
     */
    @POST("android_subscription_validation")
    d_2<t0_2> validate();

    final class Companion {
        private Companion() {}

        public final AndroidSubscriptionValidationClient create() {
            return RetrofitKt.makeApiRetrofit().create(AndroidSubscriptionValidationClient.class);
        }
    }
}
