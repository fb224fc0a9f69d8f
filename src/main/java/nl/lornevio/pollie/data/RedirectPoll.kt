/*
 * A serializable poll reference with a nullable, mutable id and a mutable title.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class RedirectPoll(
    var id: String?,
    var title: String
) : Serializable
