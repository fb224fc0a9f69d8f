/*
 * Holds exactly one Message in its message property and nothing else.
 */
package nl.lornevio.pollie.data

data class MessageWrapper(val message: Message)
