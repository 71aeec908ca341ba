/*
 * A contract for a value that serializes itself to a protobuf ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * A value that encodes itself.
 */
public interface EncodableValue {
    ByteString serialize();
}
