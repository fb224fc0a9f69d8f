/* Stand-in for Play Billing's event logger. */
package billing;

public interface BillingLogger {
}
