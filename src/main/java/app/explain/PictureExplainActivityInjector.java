/*
 * Injects the activity once its context exists. It takes the activity's generated component as an
 * ExplainInjector and passes the activity, cast to PictureExplainActivity, to injectExplain.
 */
package app.explain;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import explain.ExplainInjector;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

public final class PictureExplainActivityInjector implements OnContextAvailableListener {
    public final HiltPictureExplainActivity activity;

  public PictureExplainActivityInjector(HiltPictureExplainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    final HiltPictureExplainActivity activity = this.activity;
    // The flag is set before the component is fetched, so any later callback does nothing. A
    // component or activity of another type fails the cast.
    if (!activity.injected) {
      activity.injected = true;
      final ExplainInjector component =
              (ExplainInjector) activity.generatedComponent();
      PictureExplainActivity explainActivity = (PictureExplainActivity) activity;
      component.injectExplain(explainActivity);
    }
  }
}
