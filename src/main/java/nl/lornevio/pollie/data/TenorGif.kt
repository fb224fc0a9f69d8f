/*
 * A serializable GIF holding its URL and its dims as a list of integers.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class TenorGif(
    val url: String,
    val dims: List<Int>
) : Serializable
