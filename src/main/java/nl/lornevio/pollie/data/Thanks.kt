/*
 * Holds an optional id and a message that may be reassigned later.
 */
package nl.lornevio.pollie.data

data class Thanks(
        val id: String?,
        var message: String?
) : java.io.Serializable
