/*
 * Zero-argument factory that builds a new date-time formatter with the pattern year-month-day
 * hour:minute:second. DateFormats uses it as the initializer of its lazy value.
 */
package app.util2;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateFormatInitializer extends Lambda implements Function0 {
    public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();

    public DateFormatInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Uses the default locale and time zone. For example, 0 ms on a UTC device formats as
        // 1970-01-01 00:00:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
