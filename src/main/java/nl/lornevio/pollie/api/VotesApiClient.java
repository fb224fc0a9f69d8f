/*
 * Pages through the votes of one answer and deletes a chosen set of votes in bulk. The bulk call
 * returns the affected Answer.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.Vote;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface VotesApiClient {
    Companion Companion = new Companion();

    /**
     * page is a primitive int and is always present in the query.
     */
    @GET("answers/{id}/votes")
    Single<List<Vote>> getVotes(
        @Path("id") String id,
        @Query("page") int page
    );

    /**
     * Retrofit repeats the parameter once per list element, so ids a and b give
     * vote_ids[]=a&vote_ids[]=b. An empty list adds no vote_ids parameter at all.
     */
    @POST("answers/{id}/votes_bulk_deletes")
    Single<Answer> bulkDelete(
        @Path("id") String id,
        @Query("vote_ids[]") List<String> voteIds
    );

    final class Companion {
        private Companion() {}

        public final VotesApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(VotesApiClient.class);
        }
    }
}
