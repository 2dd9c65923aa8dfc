/*
 * Exposes a message type's syntax, set wire-format flag and default instance.
 */
package unnamed;

public interface MessageInfoProvider {

    MessageSyntax getSyntax();

    boolean isMessageSetWireFormat();

    MessageInstance getDefaultInstance();
}
