package app.main;

import app.annotation.Unit;
import app.prefs.InviteCodeStore;
import app.util2.MmkvStore;

import com.fg.zjz.entity.AppinfoBean;

import functions.Action;

import lambda.Lambda;

public final class SaveVersionAction extends Lambda implements Action{

    public final AppinfoBean bean;

    public SaveVersionAction(AppinfoBean bean) {
        super(0);
        this.bean = bean;
    }

    @Override
    public final Object invoke() {
        int it = bean.getVersionCode();
        InviteCodeStore inviteCodeStore = InviteCodeStore.INSTANCE;
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // Uses the same VERSION_CODE key that UpdateObserver reads, so this exact version stops
        // prompting.
        MmkvStore.put("VERSION_CODE", it);
        return Unit.INSTANCE;
    }
}
