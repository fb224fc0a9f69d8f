/*
 * Lists pages of messages and patches a single message. Both calls go through a proxy built by the
 * companion from makeApiRetrofit.
 */
package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.Message;
import nl.lornevio.pollie.data.MessageWrapper;

import retrofit2.http.PATCH;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface MessagesApiClient {
    Companion Companion = new Companion();

    /**
     * page is a primitive int and is therefore always sent.
     */
    @GET("messages")
    Single<List<Message>> index(@Query("page") int page);

    /**
     * The body comes before the id in the argument list, the reverse of the path order. The id is
     * URL-encoded into the path.
     */
    @PATCH("messages/{id}")
    Single<Message> updateMessage(@Body MessageWrapper messageWrapper, @Path("id") String id);

    final class Companion {
        private Companion() {}

        public final MessagesApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(MessagesApiClient.class);
        }
    }
}
