package nl.lornevio.pollie.api;

import java.util.List;

import nl.lornevio.pollie.data.Message;
import nl.lornevio.pollie.data.MessageWrapper;

import of.n_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import yc.d_2;

public interface MessagesApiClient {
    Companion Companion = new Companion();

    @GET("messages")
    d_2<List<Message>> index(@Query("page") int page);

    /**
     * The body comes first and the id second. Retrofit binds by annotation, so this parameter
     * order does not affect the URL.
     */
    @n_2("messages/{id}")
    d_2<Message> updateMessage(@Body MessageWrapper messageWrapper, @Path("id") String id);

    final class Companion {
        private Companion() {}

        public final MessagesApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(MessagesApiClient.class);
        }
    }
}
