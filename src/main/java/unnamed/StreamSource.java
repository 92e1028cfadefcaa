/*
 * Hands out an InputStream on request and can be closed like any Closeable.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends java.io.Closeable {
    InputStream getInputStream() throws IOException;
}
