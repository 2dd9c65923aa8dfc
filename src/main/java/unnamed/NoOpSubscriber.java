/*
 * Subclasses SubscriberBase without adding or overriding any member.
 */
package unnamed;

public final class NoOpSubscriber extends SubscriberBase {
}
