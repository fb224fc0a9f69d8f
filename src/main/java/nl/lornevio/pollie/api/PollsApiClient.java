/*
 * Covers the poll lifecycle, namely listing, creating, fetching, updating, deleting, resetting
 * votes and duplicating. Every call except getPolls and getRedirectPolls returns a single decoded
 * Poll. Instances come from Companion.create(), which calls makeApiRetrofit each time.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.PollWrapper;
import nl.lornevio.pollie.data.RedirectPoll;

import retrofit2.http.PATCH;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface PollsApiClient {
    Companion Companion = new Companion();

    /**
     * A null page omits the page parameter, because Retrofit skips null query values.
     */
    @GET("polls")
    Single<List<Poll>> getPolls(@Query("page") Integer page);

    @POST("polls")
    Single<Poll> createPoll(@Body PollWrapper pollWrapper);

    @GET("polls/{id}")
    Single<Poll> getPoll(@Path("id") String id);

    /**
     * Argument order is body first, then id, the same as in the users and messages update calls.
     */
    @PATCH("polls/{id}")
    Single<Poll> updatePoll(@Body PollWrapper pollWrapper, @Path("id") String id);

    /**
     * The reply is still decoded as a Poll, so the converter must accept whatever body the delete
     * returns.
     */
    @DELETE("polls/{id}")
    Single<Poll> deletePoll(@Path("id") String id);

    @GET("redirect_polls")
    Single<List<RedirectPoll>> getRedirectPolls();

    /**
     * This POST carries no body. Only the path id selects the poll, and the updated Poll is
     * decoded from the reply.
     */
    @POST("polls/{id}/reset_votes")
    Single<Poll> resetVotes(@Path("id") String id);

    /**
     * Like resetVotes, this call sends no body and decodes the returned Poll.
     */
    @POST("polls/{id}/duplicates")
    Single<Poll> duplicates(@Path("id") String id);

    final class Companion {
        private Companion() {}

        public final PollsApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(PollsApiClient.class);
        }
    }
}
