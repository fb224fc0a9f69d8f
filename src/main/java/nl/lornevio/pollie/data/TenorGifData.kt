/*
 * A serializable pairing of an id with its TenorGifFormat media formats.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class TenorGifData(
    val id: String,
    val mediaFormats: TenorGifFormat
) : Serializable
