/*
 * Records the offered version code under the VERSION_CODE key; UpdateObserver compares against
 * that key so that a version the user ignored is not offered again.
 */
package app.main;

import kotlin.Unit;
import app.util2.MmkvStore;

import com.fg.zjz.entity.AppinfoBean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SaveVersionAction extends Lambda<Unit> implements Function0<Unit> {

    public final AppinfoBean bean;

    public SaveVersionAction(AppinfoBean bean) {
        super(0);
        this.bean = bean;
    }

    @Override
    public final Unit invoke() {
        int versionCode = bean.getVersionCode();
        MmkvStore.put("VERSION_CODE", versionCode);
        return Unit.INSTANCE;
    }
}
