/*
 * Every field is a nullable val, set only through the constructor or copy.
 */
package nl.lornevio.pollie.data

data class Ticket(
        val email: String?,
        val userId: String?,
        val unidentifiedUserId: String?,
        val message: String?,
        val imageBase64: String?,
        val customAttributes: Map<String, String>?
) : java.io.Serializable
