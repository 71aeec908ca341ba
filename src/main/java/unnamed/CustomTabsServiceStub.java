/*
 * Server side of the Custom Tabs binder interface. The constructor registers this object under the
 * interface descriptor, and onTransact unpacks each incoming Parcel by transaction code. For each
 * code it reads the arguments in the order the client wrote them, calls the matching method, then
 * writes the no-exception marker followed by the result. Every handled case casts this to
 * CustomTabsServiceBinder, so a concrete subclass must be that type. Codes 2 to 14 are handled
 * here, and any other code goes to Binder's default handling.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.ArrayList;

public abstract class CustomTabsServiceStub extends Binder implements ICustomTabsService {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public CustomTabsServiceStub() {
        // Registering the descriptor lets queryLocalInterface return this object, so callers in
        // the same process skip parceling.
        attachInterface(this, ICustomTabsService.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        // The stub is itself the Binder, so it returns itself as the transport object.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ICustomTabsService.DESCRIPTOR;

        // Only call transactions carry the interface token; system codes such as
        // INTERFACE_TRANSACTION fall outside this range and skip the check. enforceInterface
        // throws SecurityException when the token does not match.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        boolean result;

        Bundle bundle;

        // The descriptor reply lets the remote side confirm which interface this binder serves.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else {
            switch (code) {
                // warmup takes a single long, and each boolean result goes back as int 1 or 0.
                case 2:
                    final long sessionId = data.readLong();

                    result = ((CustomTabsServiceBinder) this).warmup(sessionId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case 3:
                    // The callback binder is wrapped into an ICustomTabsCallback before use; the
                    // session is created with null extras.
                    final ICustomTabsCallback callback = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());

                    result = ((CustomTabsServiceBinder) this).newSessionInternal(callback, null);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                // mayLaunchUrl reads the callback, then an optional Uri and Bundle, then a typed
                // list of Bundles for other likely URLs.
                case 4:
                    final ICustomTabsCallback callback2 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Uri url = (Uri) NativeAdUtils.readNullableParcelable(data, Uri.CREATOR);
                    final Bundle extras = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);
                    final ArrayList<Bundle> otherLikelyBundles = data.createTypedArrayList(Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).mayLaunchUrl(callback2, url, extras, otherLikelyBundles);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                // extraCommand carries no callback, and its reply is a possibly null Bundle rather
                // than a flag.
                case 5:
                    final String command = data.readString();
                    final Bundle args = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    bundle = ((CustomTabsServiceBinder) this).extraCommand(command, args);
                    reply.writeNoException();
                    NativeAdUtils.writeNullableParcelable(reply, bundle, 1);
                    return true;

                case 6:
                    final ICustomTabsCallback callback3 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Bundle visuals = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).updateVisuals(callback3, visuals);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case 7:
                    final ICustomTabsCallback callback4 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Uri postMessageOrigin = (Uri) NativeAdUtils.readNullableParcelable(data, Uri.CREATOR);

                    result = ((CustomTabsServiceBinder) this).requestPostMessageChannel(callback4, postMessageOrigin);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                // postMessage returns an int result code, which is written back as-is instead of
                // being folded to 1 or 0.
                case 8:
                    final ICustomTabsCallback callback5 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final String message = data.readString();
                    final Bundle bundle2 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    final int postResult = ((CustomTabsServiceBinder) this).postMessage(callback5, message, bundle2);
                    reply.writeNoException();
                    reply.writeInt(postResult);
                    return true;

                // The relation int is read between the callback and the origin Uri, so this read
                // order must match the client's write order.
                case 9:
                    final ICustomTabsCallback callback6 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final int relation = data.readInt();
                    final Uri origin = (Uri) NativeAdUtils.readNullableParcelable(data, Uri.CREATOR);
                    final Bundle bundle3 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).validateRelationship(callback6, relation, origin, bundle3);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case 10:
                    final ICustomTabsCallback callback7 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Bundle args2 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).newSessionWithExtras(callback7, args2);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case 11:
                    final ICustomTabsCallback callback8 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Uri origin2 = (Uri) NativeAdUtils.readNullableParcelable(data, Uri.CREATOR);
                    final Bundle bundle4 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).requestPostMessageChannelWithExtras(callback8, origin2, bundle4);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                // receiveFile reads the Uri before the purpose int.
                case 12:
                    final ICustomTabsCallback callback9 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Uri uri = (Uri) NativeAdUtils.readNullableParcelable(data, Uri.CREATOR);
                    final int purpose = data.readInt();
                    final Bundle args3 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).receiveFile(callback9, uri, purpose, args3);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                case 13:
                    final ICustomTabsCallback callback10 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final Bundle bundle5 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).isEngagementSignalsApiAvailable(callback10, bundle5);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                // The engagement-signals listener is passed on as a raw IBinder without being
                // wrapped.
                case 14:
                    final ICustomTabsCallback callback11 = CustomTabsCallbackHelper.asInterface(data.readStrongBinder());
                    final IBinder engagementSignalsListener = data.readStrongBinder();
                    final Bundle bundle6 = (Bundle) NativeAdUtils.readNullableParcelable(data, Bundle.CREATOR);

                    result = ((CustomTabsServiceBinder) this).setEngagementSignalsCallback(callback11, engagementSignalsListener, bundle6);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                default:
                    // Binder's default handles system transactions and returns false for codes it
                    // does not recognize.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
