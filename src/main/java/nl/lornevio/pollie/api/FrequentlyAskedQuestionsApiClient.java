/*
 * Fetches the frequently asked questions filtered by a device type query parameter, through a
 * companion-created Retrofit proxy.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.FrequentlyAskedQuestion;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface FrequentlyAskedQuestionsApiClient {
    Companion Companion = new Companion();

    /**
     * deviceType is a plain String, so passing null drops the parameter from the query instead of
     * sending an empty value.
     */
    @GET("frequently_asked_questions")
    Single<List<FrequentlyAskedQuestion>> getFrequentlyAskedQuestions(@Query("deviceType") String deviceType);

    final class Companion {
        private Companion() {}

        public final FrequentlyAskedQuestionsApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(FrequentlyAskedQuestionsApiClient.class);
        }
    }
}
