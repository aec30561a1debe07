package app.ui.agreement;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.e0_2;

import app.base.DataBindingActivity;

/**
 * 带生成组件与一次性 onAgreed() 回调的基础 Activity
 */
public abstract class BaseBindingActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements a7.b_2 {

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    @Override
    public final Object e() {
        // The volatile field plus the lock ensure that only one manager is created, even when e()
        // is called concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public BaseBindingActivity() {
        s(new AgreementOnceListener(this));
    }

    // 是否已调用过 onAgreed()
    public boolean agreementHandled = false;

    /**
     * 包装父类提供的 ViewModel 工厂
     */
    @Override
    public final e0_2.b_2 u() {
        // This wraps the superclass ViewModel factory rather than replacing it.
        return y6.a_2.a(this, super.u());
    }
}
