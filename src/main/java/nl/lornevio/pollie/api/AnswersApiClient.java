/*
 * Fetches one page of a poll's answers. The companion's create() calls makeApiRetrofit each time
 * and caches nothing.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.Answer;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface AnswersApiClient {
    Companion Companion = new Companion();

    /**
     * page is a boxed Integer, so passing null leaves the page parameter out of the URL
     * altogether. The id is URL-encoded into the path segment.
     */
    @GET("polls/{id}/answers")
    Single<List<Answer>> getAnswers(
        @Path("id") String id,
        @Query("page") Integer page
    );

    final class Companion {
        private Companion() {}

        public final AnswersApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(AnswersApiClient.class);
        }
    }
}
