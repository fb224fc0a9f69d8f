/*
 * Same paging shape as the pattern client, but returns a list of attribute verifier values for the
 * poll named in the path.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.AttributeVerifierValue;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface AttributeVerifierValueApiClient {
    Companion Companion = new Companion();

    /**
     * pollId is URL-encoded into the path and must not be null. The int page always appears in the
     * query.
     */
    @GET("polls/{pollId}/attribute_verifier_values")
    Single<List<AttributeVerifierValue>> index(
        @Path("pollId") String pollId,
        @Query("page") int page
    );

    final class Companion {
        private Companion() {}

        public final AttributeVerifierValueApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(AttributeVerifierValueApiClient.class);
        }
    }
}
