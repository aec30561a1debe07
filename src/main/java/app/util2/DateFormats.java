package app.util2;

import app.annotation.Lazy;
import delegates.Lazies;

public final class DateFormats {
    public static final DateFormats INSTANCE;
    /**
     * The formatter is created on first access, then shared.
     */
    public static final Lazy dateFormat;

    static {
        INSTANCE = new DateFormats();
        dateFormat = (Lazy) Lazies.lazy(DateFormatInitializer.INSTANCE);
    }
}
