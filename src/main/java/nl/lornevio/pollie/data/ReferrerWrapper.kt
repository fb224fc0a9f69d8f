/*
 * Carries a single referrer URL as a plain string, not a Referrer object.
 */
package nl.lornevio.pollie.data

data class ReferrerWrapper(val referrerUrl: String)
