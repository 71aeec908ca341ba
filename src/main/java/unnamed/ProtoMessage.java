/*
 * Interface for anything that can produce its serialized form as a byte array.
 */
package unnamed;

/**
 * A message that can be written as bytes.
 */
public interface ProtoMessage {
    byte[] toByteArray();
}
