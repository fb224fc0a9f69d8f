/*
 * Declares one parameterless POST whose raw ResponseBody is returned without decoding, and a
 * companion that asks makeApiRetrofit for an implementation.
 */
package nl.lornevio.pollie.api;

import retrofit2.http.POST;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public interface AndroidSubscriptionValidationClient {
    Companion Companion = new Companion();

    /**
     * Nothing is sent, neither a body nor parameters, so callers must read and close the returned
     * ResponseBody themselves.
     */
    @POST("android_subscription_validation")
    Single<ResponseBody> validate();

    final class Companion {
        private Companion() {}

        public final AndroidSubscriptionValidationClient create() {
            return RetrofitKt.makeApiRetrofit().create(AndroidSubscriptionValidationClient.class);
        }
    }
}
