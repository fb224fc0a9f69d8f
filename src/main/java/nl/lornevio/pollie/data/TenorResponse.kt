/*
 * Holds a list of GIF results together with a non-null next string.
 */
package nl.lornevio.pollie.data

data class TenorResponse(
    val next: String,
    val results: List<TenorGifData>
) : java.io.Serializable
