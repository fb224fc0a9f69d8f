/*
 * Holds exactly one RedirectPoll in its redirectPoll property, nothing more.
 */
package nl.lornevio.pollie.data

data class RedirectPollWrapper(val redirectPoll: RedirectPoll)
