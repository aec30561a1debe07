/*
 * Holds a shared list of activities whose last entry is treated as the top one.
 */
package app.util2;

import java.util.ArrayList;

import app.base.BaseActivity;
import kotlin.collections.CollectionsKt;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final ArrayList activities = new ArrayList();

    public static BaseActivity topActivity() {
        // Throws NoSuchElementException when the list is empty, so callers must check isEmpty
        // first.
        return (BaseActivity) CollectionsKt.last(activities);
    }
}
