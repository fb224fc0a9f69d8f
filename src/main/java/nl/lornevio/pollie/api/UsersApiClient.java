package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.data.UserWrapper;

import of.n_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import yc.d_2;

public interface UsersApiClient {
    Companion Companion = new Companion();

    @POST("registrations")
    d_2<User> signUp(@Body UserWrapper userWrapper);

    /**
     * signUp and signIn share UserWrapper as their body and differ only in path. Both read a User
     * from the response.
     */
    @POST("sessions")
    d_2<User> signIn(@Body UserWrapper userWrapper);

    @GET("users/{id}")
    d_2<User> getUser(@Path("id") String id);

    @n_2("users/{id}")
    d_2<User> updateUser(@Body UserWrapper userWrapper, @Path("id") String id);

    final class Companion {
        private Companion() {}

        public final UsersApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(UsersApiClient.class);
        }
    }
}
