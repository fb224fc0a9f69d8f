/*
 * Holds a device token and device_type string, both fixed once constructed and serializable.
 */
package nl.lornevio.pollie.data

import java.io.Serializable

data class Device(
        val token: String,
        val device_type: String
): Serializable
