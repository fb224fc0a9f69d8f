/*
 * Account data for a registered user; email is the only field that can never be null.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class User(val id: String?,
                var name: String?,
                var email: String,
                var password: String?,
                var passwordConfirmation: String?,
                val authenticationToken: String?,
                var newsletterSubscriptionAttributes: NewsletterSubscription?,
                var locale: String?) : Serializable
