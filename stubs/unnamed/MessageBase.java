// Stands in for protobuf's renamed GeneratedMessageLite with its Builder, which ServiceStub extends.
package unnamed;

public abstract class MessageBase implements LiteMessage {

    public abstract static class Builder {
        public final MessageBase defaultInstance;

        public Builder(MessageBase defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public LiteMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Lite messages of proto3 have no required fields, so a builder is always initialized.
        public boolean isInitialized() {
            return true;
        }
    }
}
