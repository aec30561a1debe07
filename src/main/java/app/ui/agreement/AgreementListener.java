package app.ui.agreement;

/**
 * 由生成组件实现的回调接口
 */
public interface AgreementListener {
    /**
     * Called at most once per BaseBindingActivity, guarded by agreementHandled.
     */
    void onAgreed();
}
