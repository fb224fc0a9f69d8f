/*
 * A serializable Tenor record with fixed ids, nullable mutable URLs and a nullable _destroy flag.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class TenorData(
    val id: String,
    val tenorId: String,
    var url: String?,
    var urlTiny: String?,
    var _destroy: Boolean?
) : Serializable
