package agreement;

/**
 * Injects the Agreement screen; its members need no injection.
 */
public interface AgreementInjector {
    void injectAgreement();
}
