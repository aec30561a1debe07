/*
 * A shared handler for picked files that shows a toast with the first file's absolute path
 * followed by " path". An empty list shows nothing.
 */
package picture.take.callbacks;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import app.util.ToastUtils;

public final class FirstFileLogger extends Lambda<Unit> implements Function1<List<? extends File>, Unit> {
   public static final FirstFileLogger INSTANCE = new FirstFileLogger();

   public FirstFileLogger() {
      // The 1 is the function's arity, matching Function1.
      super(1);
   }

   @Override
   public final Unit invoke(final List<? extends File> files) {
      File first = CollectionsKt.firstOrNull(files);
      if (first != null) {
         ToastUtils.show(first.getAbsolutePath() + " path");
      }

      return Unit.INSTANCE;
   }
}
