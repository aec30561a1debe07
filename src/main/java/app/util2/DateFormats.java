/*
 * Formats epoch milliseconds as text through one shared formatter, which DateFormatInitializer
 * creates on first use.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DateFormats {
    public static final DateFormats INSTANCE;
    public static final Lazy dateFormat;

    public static String formatDate(long time) {
        return ((SimpleDateFormat) dateFormat.getValue()).format(new Date(time));
    }

    static {
        INSTANCE = new DateFormats();
        // LazyKt.lazy defaults to synchronized initialization, so the formatter is built only
        // once.
        dateFormat = LazyKt.lazy(DateFormatInitializer.INSTANCE);
    }
}
