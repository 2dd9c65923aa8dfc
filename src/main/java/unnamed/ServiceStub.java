/*
 * MessageBase.Builder bound to a receiver that also implements DefaultInstanceAccessor, adding no
 * members.
 */
package unnamed;

public final class ServiceStub extends MessageBase.Builder implements DefaultInstanceAccessor {

    public ServiceStub(MessageBase receiver) {
        super(receiver);
    }
}
