/*
 * Contract for turning bytes read from a stream into a byte array; read failures surface as
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSigner {

    byte[] sign(InputStream in) throws IOException;
}
