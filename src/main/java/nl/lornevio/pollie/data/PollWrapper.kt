/*
 * Holds exactly one Poll in its poll property and nothing else.
 */
package nl.lornevio.pollie.data

data class PollWrapper(val poll: Poll)
