package award;

import androidx.lifecycle.Observer;

import com.fg.zjz.entity.UiState;
import com.fg.zjz.ui.me.award.AwardActivity;

/**
 * Kind 0 shows the loading dialog while a request runs; kind 1 shows the invite code.
 */
public final class AwardObserver implements Observer<Object> {
    public final AwardActivity activity;
    public final int kind;

    public AwardObserver(AwardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.setLoadingDialogVisible(value instanceof UiState.Loading);
        } else {
            activity.getBinding().inviteCodeTv.setText((String) value);
        }
    }
}
