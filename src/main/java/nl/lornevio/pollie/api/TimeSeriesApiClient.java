/*
 * Fetches a poll's analytics time series as a list of TimeSeriesAnswer objects, through a proxy
 * from the companion.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.TimeSeriesAnswer;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface TimeSeriesApiClient {
    Companion Companion = new Companion();

    /**
     * Only the poll id is sent, with no paging, so the entire series comes back in one response.
     */
    @GET("polls/{pollId}/analytics/time_series")
    Single<List<TimeSeriesAnswer>> getTimeSeries(@Path("pollId") String pollId);

    final class Companion {
        private Companion() {}

        public final TimeSeriesApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(TimeSeriesApiClient.class);
        }
    }
}
