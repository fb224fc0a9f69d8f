/*
 * A serializable referrer with a required id and two optional poll ids.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class Referrer(
    val id: String,
    val rootReferrerPollId: String?,
    val pollId: String?
) : Serializable
