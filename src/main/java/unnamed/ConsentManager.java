/*
 * Holds consent information obtained through zza and zzb, and converts throwables to ConsentError.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class ConsentManager {

	public static volatile ConsentManager instance;

	public final zzj consentInformation;

	/**
	 * The message is prefixed with "msg: ", so a Throwable with no message yields "msg: null".
	 */
	public static ConsentError wrapError(Throwable error) {
		return new ConsentError("msg: " + error.getMessage());
	}

	public ConsentManager(Context context) {
		consentInformation = zza.zza(context).zzb();
	}

}
