/*
 * Nests an unidentified user under one field, one wrapping level.
 */
package nl.lornevio.pollie.data

data class UnidentifiedUserWrapper(val unidentifiedUser: UnidentifiedUser)
