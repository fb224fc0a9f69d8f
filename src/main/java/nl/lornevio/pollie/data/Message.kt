/*
 * A serializable message record in which readAt is the only mutable field and may be null.
 */
package nl.lornevio.pollie.data

import java.io.Serializable
import java.util.Date

data class Message(
    val id: String,
    val content: String,
    val email: String,
    val name: String,
    var readAt: Date?,
    val createdAt: Date
) : Serializable {
    /**
     * Builds the name followed by the email in angle brackets, so name "A" and email "a@x" give "A
     * <a@x>".
     */
    fun sender(): String {
        return "$name <$email>"
    }
}
