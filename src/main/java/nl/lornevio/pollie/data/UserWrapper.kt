/*
 * Nests a user under one field, one wrapping level.
 */
package nl.lornevio.pollie.data

data class UserWrapper(val user: User)
