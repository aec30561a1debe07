package agreement;

import com.fg.zjz.ui.treaty.agreement.AgreementActivity;

/**
 * Injects the Agreement screen; its members need no injection.
 */
public interface AgreementInjector {
    void injectAgreement(AgreementActivity agreementActivity);
}
