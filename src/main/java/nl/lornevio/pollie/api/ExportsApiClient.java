package nl.lornevio.pollie.api;

import kf.c_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

import te.t0_2;

public interface ExportsApiClient {
    Companion Companion = new Companion();

    /**
     * The return type is c_2, not d_2 as in the other clients. The id is URL-encoded into the
     * path.
     */
    @GET("polls/{id}/export")
    c_2<t0_2> get(@Path("id") String id);

    final class Companion {
        private Companion() {}

        public final ExportsApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(ExportsApiClient.class);
        }
    }
}
