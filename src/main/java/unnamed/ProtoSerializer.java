/*
 * Keeps the default instance of one message type and a shared empty extension set, and offers a
 * static check that a parsed message has its required fields.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads cached messages of one type, built from its default instance.
 */
public final class ProtoSerializer implements CacheParser {
    public static final ProtoExtensions EXTENSIONS = new ProtoExtensions();

    public final com.google.protobuf.e defaultInstance;

    public ProtoSerializer(com.google.protobuf.e defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public static void checkInitialized(com.google.protobuf.e message) throws InvalidProtocolBufferException {
        // A null message passes; only a non-null message whose isInitialized is false throws.
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
    }
}
