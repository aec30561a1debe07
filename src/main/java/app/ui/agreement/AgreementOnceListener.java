package app.ui.agreement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import agreement.AgreementInjector;
import com.fg.zjz.ui.treaty.agreement.AgreementActivity;

/**
 * 用于确保onAgreed()方法只被调用一次的监听器
 */
public final class AgreementOnceListener implements OnContextAvailableListener {
    public final BaseBindingActivity host;

    public AgreementOnceListener(BaseBindingActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseBindingActivity owner = host;
        if (!owner.agreementHandled) {
            // The flag is set before the call, so repeated calls skip the injection. The host
            // must be an AgreementActivity, or the cast throws.
            owner.agreementHandled = true;
            AgreementInjector listener = (AgreementInjector) owner.generatedComponent();
            AgreementActivity activity = (AgreementActivity) owner;
            listener.injectAgreement(activity);
        }
    }
}
