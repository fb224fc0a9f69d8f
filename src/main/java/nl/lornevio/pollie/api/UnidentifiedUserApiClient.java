/*
 * Creates an unidentified user by posting a wrapper and decoding the returned UnidentifiedUser.
 */
package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.UnidentifiedUser;
import nl.lornevio.pollie.data.UnidentifiedUserWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface UnidentifiedUserApiClient {
    Companion Companion = new Companion();

    /**
     * The request runs when the Single is subscribed, and each new subscription sends a fresh
     * POST.
     */
    @POST("unidentified_users")
    Single<UnidentifiedUser> createUnidentifiedUser(@Body UnidentifiedUserWrapper unidentifiedUserWrapper);

    final class Companion {
        private Companion() {}

        public final UnidentifiedUserApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(UnidentifiedUserApiClient.class);
        }
    }
}
