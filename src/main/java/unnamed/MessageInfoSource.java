/*
 * Maps a message class to its info and says which classes it handles.
 */
package unnamed;

/**
 * Gives the message info of the message classes it supports.
 */
public interface MessageInfoSource {
    MessageInfo messageInfoFor(Class cls);

    boolean isSupported(Class cls);
}
