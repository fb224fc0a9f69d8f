/*
 * Creates a referrer by sending arbitrary key-value pairs as query parameters on a bodiless POST.
 */
package nl.lornevio.pollie.api;

import java.util.Map;

import nl.lornevio.pollie.data.Referrer;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

public interface ReferrersApiClient {
    Companion Companion = new Companion();

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value when the
     * call is built.
     */
    @POST("referrers")
    Single<Referrer> create(@QueryMap Map<String, String> params);

    final class Companion {
        private Companion() {}

        public final ReferrersApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(ReferrersApiClient.class);
        }
    }
}
