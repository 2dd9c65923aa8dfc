/*
 * Reader that fails any read or close by throwing AssertionError instead of doing I/O.
 */
package unnamed;

import java.io.Reader;

public final class ThrowingReader extends Reader {
  @Override
  public final int read(char[] buffer, int offset, int count) {
    throw new AssertionError();
  }

  @Override
  public final void close() {
    throw new AssertionError();
  }
}
