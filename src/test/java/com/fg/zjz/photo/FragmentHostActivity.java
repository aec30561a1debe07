/*
 * A minimal BaseActivity for tests that hosts one fragment in the base layout's container. It
 * shows no title bar and supplies Hilt's activity component through its own
 * ActivityComponentManager, which it creates on first use. That lets injected fragments find a
 * parent component.
 */
package com.fg.zjz.photo;

import androidx.fragment.app.Fragment;

import com.fg.zjz.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Plain screen of the app's frame that hosts one tab fragment, with Hilt's activity component. */
public class FragmentHostActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private ActivityComponentManager componentManager;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public Object generatedComponent() {
        // The manager is created on the first request and reused after that, so every caller goes
        // through one manager.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /** Starts a host and adds the fragment to it. */
    public static <F extends Fragment> F host(F fragment) {
        // setup() takes the activity through create, start and resume. commitNow attaches the
        // fragment at once, so its view exists when host returns.
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_base_container, fragment).commitNow();
        return fragment;
    }
}
