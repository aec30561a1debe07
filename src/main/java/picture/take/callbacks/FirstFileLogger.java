package picture.take.callbacks;

import app.annotation.Unit;

import collections.ListUtils;

import functions.Function1;

import jvminternal.Lambda;

import java.io.File;
import java.util.List;

import toast.ToastUtils;

/**
 * Handler for picked files. It toasts the first file's absolute path, and an empty list shows
 * nothing.
 */
public final class FirstFileLogger extends Lambda implements Function1 {
   public static final FirstFileLogger INSTANCE = new FirstFileLogger();

   public FirstFileLogger() {
      super(1);
   }

   @Override
   public final Object invoke(final Object value) {
      List files = (List)value;
      File first = (File)ListUtils.firstOrNull(files);
      if (first != null) {
         ToastUtils.show(first.getAbsolutePath() + " path");
      }

      return Unit.INSTANCE;
   }
}
