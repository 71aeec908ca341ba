/*
 * A single encoding callback that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueEncoder {

  void encode(Object value, Object valueEncoderContext) throws IOException;
}
