/*
 * Holds an attribute name with its lists of patterns and values, their counts, and a _destroy
 * flag, and hand-writes hashCode while keeping the generated equals.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class AttributeVerifier(
    val id: String,
    var attributeToVerify: String,

    var attributeVerifierPatternsAttributes : MutableList<AttributeVerifierPattern>,
    var numberOfAttributeVerifierPatterns: Int,

    var attributeVerifierValuesAttributes: MutableList<AttributeVerifierValue>,
    var numberOfAttributeVerifierValues: Int,

    var _destroy: Boolean?
)
    : Serializable{
    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + hash, so field order changes the
        // outcome.
        var result = id.hashCode()
        result = 31 * result + attributeToVerify.hashCode()
        result = 31 * result + attributeVerifierPatternsAttributes.hashCode()
        // The Int counts are added directly as their own hash.
        result = 31 * result + numberOfAttributeVerifierPatterns
        result = 31 * result + attributeVerifierValuesAttributes.hashCode()
        result = 31 * result + numberOfAttributeVerifierValues
        // A null _destroy contributes 0.
        result = 31 * result + (_destroy?.hashCode() ?: 0)
        return result
    }
}
