/*
 * Holds required content text plus optional email and locale, all of them mutable after
 * construction.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class FeatureRequest(
        var email: String?,
        var content: String,
        var locale: String?
): Serializable {

}
