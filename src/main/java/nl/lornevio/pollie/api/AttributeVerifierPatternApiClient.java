/*
 * Lists one page of attribute verifier patterns for a poll. Implementations come from the
 * companion, which calls makeApiRetrofit on every create() call.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.AttributeVerifierPattern;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface AttributeVerifierPatternApiClient {
    Companion Companion = new Companion();

    /**
     * page is a primitive int, so it is always sent. Passing 0 produces page=0 rather than
     * omitting the parameter, unlike the nullable Integer page in the answers and polls clients.
     */
    @GET("polls/{pollId}/attribute_verifier_patterns")
    Single<List<AttributeVerifierPattern>> index(
        @Path("pollId") String pollId,
        @Query("page") int page
    );

    final class Companion {
        private Companion() {}

        public final AttributeVerifierPatternApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(AttributeVerifierPatternApiClient.class);
        }
    }
}
