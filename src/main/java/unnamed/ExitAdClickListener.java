package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.ExitAdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.app.PromoActivity;

/**
 * One listener class serves several dialogs. caseId picks the behaviour and decides which types
 * host and target must have.
 */
public final class ExitAdClickListener implements View.OnClickListener
{
    public final int caseId;
    public final PromoActivity host;
    public final Object target;
    
    public ExitAdClickListener(final PromoActivity host, final Object target, final int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int caseId = this.caseId;
        final Object target = this.target;
        final PromoActivity host = this.host;
        // A caseId paired with the wrong host or target type fails with ClassCastException at the
        // cast.
        switch (caseId) {
            case 0: {
                final ExitAdActivity exitAdActivity = (ExitAdActivity)host;
                // The dialog is dismissed on every click. Only the ap_ad_exit view goes on to call
                // exitApp, then resetSdks, then finish the activity.
                WeakAlertDialog.dismiss((AlertDialogHolder)target);
                if (view.getId() == AdViewIds.ap_ad_exit) {
                    exitAdActivity.exitApp();
                    exitAdActivity.resetSdks();
                    exitAdActivity.finish();
                    break;
                }
                break;
            }
            case 1: {
                final ExitAdActivity exitAdActivity2 = (ExitAdActivity)host;
                // Same as case 0, but the target is a WeakAlertDialog.
                WeakAlertDialog.dismiss((WeakAlertDialog)target);
                if (view.getId() == AdViewIds.ap_ad_exit) {
                    exitAdActivity2.exitApp();
                    exitAdActivity2.resetSdks();
                    exitAdActivity2.finish();
                    break;
                }
                break;
            }
            case 2: {
                WeakAlertDialog.dismiss((Dialog)target);
                if (view.getId() == AdViewIds.ap_ad_exit) {
                    // The exit view opens promoUri only when promoForce is set; any other view opens
                    // it unconditionally.
                    if (host.promoForce) {
                        host.openUrl(host.promoUri);
                        break;
                    }
                    break;
                }
                else {
                    host.openUrl(host.promoUri);
                    break;
                }
            }
            default: {
                // Here target must be a String. It is passed to openUrl and nothing is dismissed.
                host.openUrl((String)target);
                break;
            }
        }
    }
}
