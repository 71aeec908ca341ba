/*
 * Supplies MessageInfo only for subclasses of the protobuf GeneratedMessageLite, through the
 * single shared INSTANCE. isSupported applies the same assignability test that messageInfoFor
 * enforces.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                // buildMessageInfo is package-private in the protobuf runtime, so it is called reflectively.
                java.lang.reflect.Method buildMessageInfo = com.google.protobuf.GeneratedMessageLite.class.getDeclaredMethod("buildMessageInfo");
                buildMessageInfo.setAccessible(true);
                // The method is invoked on the class's default instance. Any reflection failure, a
                // missing method included, is wrapped in RuntimeException naming the class.
                return (MessageInfo) buildMessageInfo.invoke(com.google.protobuf.Internal.getDefaultInstance(cls.asSubclass(com.google.protobuf.GeneratedMessageLite.class)));
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        } else {
            // Calling isSupported first avoids this exception for classes outside
            // GeneratedMessageLite.
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        return com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
