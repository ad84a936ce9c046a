/* Stands in for the subscription key a snapshot flow manager serves. */
package unnamed;

public class SubscriptionHandle {
}
