/*
 * Abstract SocketAddress subtype with no members of its own; serialVersionUID is fixed at zero.
 */
package unnamed;

import java.net.SocketAddress;

public abstract class BaseSocketAddress extends SocketAddress {
    private static final long serialVersionUID = 0;
}
