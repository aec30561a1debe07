/*
 * Shows a modal loading view and keeps the binding's spinning flag true only while the dialog is
 * on screen. The binding is created in onCreate, which Dialog runs on first show before the window
 * attaches, so attach and detach can use it.
 */
package app.ui.action;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fg.zjz.R;

import app.binding.RotatingIconBaseBinding;

/**
 * 加载对话框
 * 特点：
 * 1. 不可通过返回键或点击外部取消
 * 2. 附加到窗口时将绑定的旋转状态置为开启，关闭或分离时置为关闭
 */
public final class LoadingDialog extends Dialog {

    // 数据绑定对象
    public RotatingIconBaseBinding binding;

    /**
     * 构造函数
     * @param context 上下文
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogStyle);

        setCancelable(false);           // 不可通过返回键取消
        setCanceledOnTouchOutside(false);  // 不可通过点击外部取消
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // 初始化数据绑定和布局
        binding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loading, null, false, null);
        setContentView(binding.getRoot());
    }

    /**
     * 当Dialog附加到窗口时调用
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.setSpinning(true);
    }

    /**
     * 当Dialog从窗口分离时调用
     */
    @Override
    public void onDetachedFromWindow() {
        // dismiss clears the flag first and detach clears it again, and both leave spinning false.
        binding.setSpinning(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void dismiss() {
        // 关闭前先重置旋转状态
        binding.setSpinning(false);
        super.dismiss();
    }
}
