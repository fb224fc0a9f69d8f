package nl.lornevio.pollie.data

/**
 * Nothing fixes the length of dims, so check its size before indexing it.
 */
data class TenorTinyGif (
    val url: String,              // URL for the GIF
    val dims: List<Int>
) : java.io.Serializable
