package app.ui.agreement;

import com.fg.zjz.ui.treaty.agreement.AgreementActivity;

/**
 * 用于确保onAgreed()方法只被调用一次的监听器
 */
public final class AgreementOnceListener implements b.b_2 {
    public final BaseBindingActivity host;

    public AgreementOnceListener(BaseBindingActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        BaseBindingActivity owner = host;
        if (!owner.agreementHandled) {
            // The flag is set before the call, so repeated a() calls skip onAgreed(). The host
            // must be an AgreementActivity, or the cast throws.
            owner.agreementHandled = true;
            AgreementListener listener = (AgreementListener) owner.e();
            AgreementActivity activity = (AgreementActivity) owner;
            listener.onAgreed();
        }
    }
}
