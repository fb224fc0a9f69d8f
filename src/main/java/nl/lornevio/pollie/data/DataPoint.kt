/*
 * Records a vote count at one timestamp; both fields are fixed at construction and serializable.
 */
package nl.lornevio.pollie.data

import java.io.Serializable
import java.util.Date

data class DataPoint(
        val timestamp: Date,
        val numberOfVotes: Int)
        : Serializable
