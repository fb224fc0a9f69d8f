/*
 * Holds two GIF renditions, gif and tinygif, as one Java-serializable value.
 */
package nl.lornevio.pollie.data

data class TenorGifFormat (
    val gif: TenorGif,
    val tinygif: TenorTinyGif
): java.io.Serializable
