/*
 * Opens a content Uri read-only through ContentResolver and returns either an AssetFileDescriptor
 * when kind is 0, or the ParcelFileDescriptor inside one for any other kind. The kind fixed at
 * construction drives getDataClass, openResource and close alike, so the three always agree on one
 * type. The base class is given 1 as its third argument whatever the kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends UriDataFetcher {
    public final int kind;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, int i) {
        super(contentResolver, uri, 1);
        this.kind = i;
    }

    @Override
    public final Class getDataClass() {
        // Only 0 selects AssetFileDescriptor; every other value, negatives included, falls to
        // ParcelFileDescriptor.
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void close(Object obj) throws IOException {
        // The cast relies on obj being what openResource returned for the same kind; any other
        // object throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object openResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor;
        switch (this.kind) {
            case 0:
                openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                // openAssetFileDescriptor can return null, which is turned into
                // FileNotFoundException naming the Uri.
                if (openAssetFileDescriptor != null) {
                    return openAssetFileDescriptor;
                }
                throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
            default:
                AssetFileDescriptor openAssetFileDescriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor2 != null) {
                    // Only the inner ParcelFileDescriptor is returned, so close later acts on that
                    // parcel descriptor and not on the wrapping AssetFileDescriptor.
                    return openAssetFileDescriptor2.getParcelFileDescriptor();
                }
                throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
        }
    }
}
