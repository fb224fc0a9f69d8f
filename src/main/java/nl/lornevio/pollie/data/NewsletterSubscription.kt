/*
 * Records a subscription id, which may be null, and whether emails are received.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class NewsletterSubscription(val id: String?, val receiveEmails: Boolean) : Serializable
