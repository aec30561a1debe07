/*
 * Forwards each radio-group selection change to the activity's switchTab with the id of the newly
 * checked button.
 */
package app.main;

import android.widget.RadioGroup;

import com.fg.zjz.ui.main.MainActivity;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener{

    public final MainActivity activity;

    public TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        activity.switchTab(checkedId);
    }
}
