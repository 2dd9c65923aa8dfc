// Stands in for RxJava's renamed base subscriber, which NoOpSubscriber extends.
package unnamed;

public abstract class SubscriberBase {
}
