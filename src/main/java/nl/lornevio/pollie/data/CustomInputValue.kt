/*
 * Pairs a mutable value string with a fixed customInputId; instances are Java-serializable.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class CustomInputValue(
        val customInputId: String,
        var value: String
): Serializable
