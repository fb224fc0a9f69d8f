/*
 * Submits a feature request by posting a wrapper object and returning the decoded FeatureRequest
 * the server sends back.
 */
package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.FeatureRequest;
import nl.lornevio.pollie.data.FeatureRequestWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface FeatureRequestApiClient {
    Companion Companion = new Companion();

    /**
     * A new proxy comes from Companion.create() on each call, so holding one instance avoids
     * repeated makeApiRetrofit calls.
     */
    @POST("feature_requests")
    Single<FeatureRequest> createFeatureRequest(@Body FeatureRequestWrapper featureRequestWrapper);

    final class Companion {
        private Companion() {}

        public final FeatureRequestApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(FeatureRequestApiClient.class);
        }
    }
}
