/*
 * Handles sign-up, sign-in, fetching a user and updating a user. Sign-up and sign-in post the same
 * UserWrapper type to different paths and both decode a User.
 */
package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.data.UserWrapper;

import retrofit2.http.PATCH;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface UsersApiClient {
    Companion Companion = new Companion();

    /**
     * Sign-up posts to registrations, whereas signIn posts the same wrapper to sessions.
     */
    @POST("registrations")
    Single<User> signUp(@Body UserWrapper userWrapper);

    @POST("sessions")
    Single<User> signIn(@Body UserWrapper userWrapper);

    @GET("users/{id}")
    Single<User> getUser(@Path("id") String id);

    /**
     * The body comes before the id, and the id is URL-encoded into the path.
     */
    @PATCH("users/{id}")
    Single<User> updateUser(@Body UserWrapper userWrapper, @Path("id") String id);

    final class Companion {
        private Companion() {}

        public final UsersApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(UsersApiClient.class);
        }
    }
}
