/*
 * Creates a ticket by posting a TicketWrapper body and decoding the created Ticket from the
 * response.
 */
package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.Ticket;
import nl.lornevio.pollie.data.TicketWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface TicketApiClient {
    Companion Companion = new Companion();

    /**
     * The Single emits once, either with the decoded Ticket or with an error.
     */
    @POST("tickets")
    Single<Ticket> createTicket(@Body TicketWrapper ticketWrapper);

    final class Companion {
        private Companion() {}

        public final TicketApiClient create() {
            return RetrofitKt.makeApiRetrofit().create(TicketApiClient.class);
        }
    }
}
