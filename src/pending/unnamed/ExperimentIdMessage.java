package unnamed;

public final class ExperimentIdMessage extends LiteMessage implements DefaultInstanceAccessor {
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    private static final ExperimentIdMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String experimentId_ = "";

    public static ExperimentIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Method method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentIdMessage();
            case NEW_BUILDER:
                return new ExperimentIdMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"experimentId_"};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                MessageParser created;
                synchronized (ExperimentIdMessage.class) {
                    MessageParser current = PARSER;
                    created = current;
                    if (current == null) {
                        created = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                        PARSER = created;
                    }
                }
                return created;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ExperimentIdMessage experimentIdMessage = new ExperimentIdMessage();
        DEFAULT_INSTANCE = experimentIdMessage;
        LiteMessage.registerDefaultInstance(ExperimentIdMessage.class, experimentIdMessage);
    }
}
