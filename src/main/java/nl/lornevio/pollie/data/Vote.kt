/*
 * Records one vote: who cast it, as an unidentified user, and when.
 */
package nl.lornevio.pollie.data

import java.io.Serializable
import java.util.Date

data class Vote(
    val id: String,
    var unidentifiedUser: UnidentifiedUser,
    val createdAt: Date): Serializable
