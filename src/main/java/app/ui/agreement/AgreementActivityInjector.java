package app.ui.agreement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import agreement.AgreementInjector;
import com.fg.zjz.ui.treaty.agreement.AgreementActivity;

/**
 * Injects AgreementActivity once, when its context becomes available.
 */
public final class AgreementActivityInjector implements OnContextAvailableListener {
    public final HiltAgreementActivity host;

    public AgreementActivityInjector(HiltAgreementActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAgreementActivity owner = host;
        if (!owner.injected) {
            // The flag is set before the call, so repeated calls skip the injection. The host
            // must be an AgreementActivity, or the cast throws.
            owner.injected = true;
            AgreementInjector injector = (AgreementInjector) owner.generatedComponent();
            AgreementActivity activity = (AgreementActivity) owner;
            injector.injectAgreement(activity);
        }
    }
}
