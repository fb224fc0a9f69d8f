/*
 * Nests one non-null Ticket; unlike Ticket, this wrapper is not Serializable.
 */
package nl.lornevio.pollie.data

data class TicketWrapper(
        val ticket: Ticket
)
