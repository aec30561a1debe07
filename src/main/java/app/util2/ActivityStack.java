package app.util2;

import java.util.ArrayList;

import activity.BaseActivity;
import collections.Lists;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final ArrayList activities = new ArrayList();

    /**
     * The most recently added activity counts as the top.
     */
    public final BaseActivity topActivity() {
        return (BaseActivity) Lists.last(activities);
    }
}
