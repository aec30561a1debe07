/*
 * Boots the app under Robolectric and checks its start-up wiring and two storage helpers. The
 * first test checks App's static instance, the base URL and the crash handler. It then walks the
 * generated Dagger components from application to retained, activity and view-model, and builds
 * every Hilt view model by its key. The second test round-trips a Parcelable through MMKV and
 * checks that the device id has a fixed shape and stays the same.
 */
package com.fg.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fg.zjz.entity.AppinfoBean;
import com.fg.zjz.entity.User;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import javax.inject.Provider;

import app.di.DaggerAppComponent;
import app.util2.CrashHandler;
import app.util2.DeviceUtils;
import app.util2.MmkvStore;
import config.ApiConfig;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithItsDiRootAndBuildsEveryViewModel() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertEquals("https://service.example/PhotoCard/", ApiConfig.getBaseUrl());
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());

        DaggerAppComponent root = (DaggerAppComponent) app.generatedComponent();
        // Repeated calls return the same root, and the retained component likewise returns one
        // lifecycle object each time.
        assertSame(root, app.generatedComponent());
        DaggerAppComponent.ActivityRetainedCImpl retained =
                (DaggerAppComponent.ActivityRetainedCImpl) root.retainedComponentBuilder().build();
        assertSame(retained.getActivityRetainedLifecycle(), retained.getActivityRetainedLifecycle());
        Object activityComponent = ((ActivityComponentManager.ActivityComponentBuilderEntryPoint) retained)
                .activityComponentBuilder().build();
        assertTrue(activityComponent instanceof DaggerAppComponent.ActivityCImpl);

        // The view-model component is built from the root, the retained component and a
        // SavedStateHandle, and it exposes the map of view-model providers.
        Map<String, Provider<ViewModel>> models = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new DaggerAppComponent.ViewModelCBuilder(root, retained).savedStateHandle(new SavedStateHandle()).build())
                .getHiltViewModelMap();
        // 16 entries. Every provider is invoked here, so each view model must construct from the
        // graph, and its key must equal its class name.
        assertEquals(16, models.size());
        for (Map.Entry<String, Provider<ViewModel>> entry : models.entrySet()) {
            assertEquals(entry.getKey(), entry.getValue().get().getClass().getName());
        }
    }

    @Test
    public void storesKeepValuesAndParcelables() {
        AppinfoBean info = new AppinfoBean("2.0", 2, "new", 1, new User("device", 5L, true));
        MmkvStore.put("APP_INFO_BEAN", info);
        // MmkvStore.put writes through the default MMKV instance, so decoding the same key there
        // returns an equal bean.
        assertEquals(info, MMKV.defaultMMKV().decodeParcelable("APP_INFO_BEAN", AppinfoBean.class));

        String id = DeviceUtils.getUniqueDeviceId();
        // The id must be 32 lower-case hex characters, and a second call must return the same
        // value.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, DeviceUtils.getUniqueDeviceId());
    }
}
