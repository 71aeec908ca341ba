/*
 * Base of content-URI fetchers. Subclasses open and close the resource, while load opens it
 * through the stored resolver and uri and remembers it in data for a later close.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens the data behind a content URI.
 */
public abstract class UriDataFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int priority;
    public Object data;

    public UriDataFetcher(ContentResolver contentResolver, Uri uri, int priority) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.priority = priority;
    }

    public abstract Class getDataClass();

    public abstract void close(Object data) throws IOException;

    public abstract Object openResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public final Object load() throws FileNotFoundException {
        // If openResource throws, data keeps its earlier value, because the assignment never runs.
        data = openResource(contentResolver, uri);
        return data;
    }
}
