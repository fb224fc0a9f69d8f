/*
 * Queries GIF search and featured-list endpoints. There is no companion here, so the caller must
 * build its own Retrofit with a suitable base URL, and the relative paths below resolve against
 * it.
 */
package nl.lornevio.pollie.api;

import nl.lornevio.pollie.data.TenorResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface TenorApiClient {
    /**
     * The key is sent as a plain query parameter and shows up in the URL. Passing null for locale,
     * mediaFilter or pos leaves that parameter out, while limit is an int and always sent.
     */
    @GET("search")
    Single<TenorResponse> searchGifs(@Query("q") String searchTerm,
                                  @Query("key") String key,
                                  @Query("limit") int limit,
                                  @Query("media_filter") String mediaFilter,
                                  @Query("locale") String locale,
                                  @Query("pos") String pos);

    /**
     * This takes the same parameters as searchGifs except the search term, so pos and locale are
     * likewise omitted when null.
     */
    @GET("featured")
    Single<TenorResponse> featuredGifs(@Query("key") String key,
                                    @Query("limit") int limit,
                                    @Query("media_filter") String mediaFilter,
                                    @Query("locale") String locale,
                                    @Query("pos") String pos);
}
