/*
 * Holds one editable value string under a fixed id, with a nullable _destroy flag.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class AttributeVerifierValue(
        val id: String,
        var value: String,
        var _destroy: Boolean?
): Serializable
