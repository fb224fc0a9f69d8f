/*
 * Pairs a fixed id with a giphyId, plus an optional title and a nullable _destroy flag.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class GiphyData(
        val id: String,
        val giphyId: String,
        var title: String?,
        var _destroy: Boolean?
): Serializable
