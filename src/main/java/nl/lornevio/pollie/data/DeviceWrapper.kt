/*
 * Wraps one Device in a single device field; unlike Device, this wrapper is not Serializable.
 */
package nl.lornevio.pollie.data

data class DeviceWrapper(val device: Device)
