/*
 * Describes an input by label, position and type, which defaults to "string", plus a nullable
 * _destroy flag.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class CustomInput(
        val id: String,
        var label: String,
        var inputType: String = "string",
        var position: Int,
        var _destroy: Boolean?
): Serializable
