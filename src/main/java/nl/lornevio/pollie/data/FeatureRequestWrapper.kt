/*
 * Wraps one FeatureRequest in a featureRequest field; the wrapper itself is not Serializable.
 */
package nl.lornevio.pollie.data

data class FeatureRequestWrapper(val featureRequest: FeatureRequest)
