/*
 * Holds one editable pattern string under a fixed id, with a nullable _destroy flag.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class AttributeVerifierPattern(
        val id: String,
        var pattern: String,
        var _destroy: Boolean?
): Serializable
