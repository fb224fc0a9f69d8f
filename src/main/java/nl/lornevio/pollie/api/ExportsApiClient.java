package nl.lornevio.pollie.api;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface ExportsApiClient {
    Companion Companion = new Companion();

    /**
     * The return type is Call, not Single as in the other clients. The id is URL-encoded into the
     * path.
     */
    @GET("polls/{id}/export")
    Call<ResponseBody> get(@Path("id") String id);

    final class Companion {
        private Companion() {}

        public final ExportsApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(ExportsApiClient.class);
        }
    }
}
