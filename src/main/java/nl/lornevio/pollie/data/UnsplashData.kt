/*
 * Describes one Unsplash image and builds two sized URLs for it, each with its own cache key.
 */
package nl.lornevio.pollie.data

import android.net.Uri
import java.io.Serializable

data class UnsplashData(
    val id: String,
    val unsplashId: String,
    var url: String,
    var description: String?,
    var tags: String?,
    var userName: String,
    var userUrl: String,
    var _destroy: Boolean?
) : Serializable {

    /**
     * Both keys come only from unsplashId and are set once, so a later change to url leaves them
     * unchanged.
     */
    var smallCacheKey = "unsplash-$unsplashId-small"

    var bigCacheKey = "unsplash-$unsplashId-big"

    fun bigUrl() = Uri.parse(url)
        .buildUpon()
        .appendQueryParameter("q", "75")
        .appendQueryParameter("w", "1000")
        .build().toString()

    /**
     * Thumbnail with q=75, w and h of 100 and fit=crop, added to any query url already has.
     */
    fun smallUrl() = Uri.parse(url)
        .buildUpon()
        .appendQueryParameter("q", "75")
        .appendQueryParameter("w", "100")
        .appendQueryParameter("h", "100")
        .appendQueryParameter("fit", "crop")
        .build().toString()
}
