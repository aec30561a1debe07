package app.ui.agreement;

/**
 * 由生成组件实现的回调接口
 */
public interface AgreementListener {
    /**
     * Nothing in the app implements or calls it.
     */
    void onAgreed();
}
