/*
 * Converts a raw JSON value into a java.sql.Timestamp when useTimestamp is set, and into a
 * java.sql.Date otherwise. Both paths follow the same order: null passes through, and a Date or
 * Number is taken as epoch milliseconds. A string is first scanned as an ISO date, then parsed
 * with the parser's DateFormat, and last read as a decimal millisecond count. An empty string
 * yields null, and any other type raises JsonException.
 */
package app.json.date;

import androidx.fragment.app.w0_2;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import app.json.JsonException;
import app.json.parser.JsonParser;
import app.json.parser.JsonScanner;

public final class SqlDateTypeAdapter extends DateTypeAdapter {
    /**
     * Shared instances: dateAdapter yields java.sql.Date values and timestampAdapter yields
     * Timestamp values.
     */
    public static final SqlDateTypeAdapter dateAdapter = new SqlDateTypeAdapter();
    public static final SqlDateTypeAdapter timestampAdapter = new SqlDateTypeAdapter(true);
    public boolean useTimestamp;

    public SqlDateTypeAdapter() {
        this.useTimestamp = false;
    }

    public SqlDateTypeAdapter(boolean z) {
        this.useTimestamp = true;
    }

    @Override
    public final int priority() {
        return 2;
    }

    @Override
    public final Object read(JsonParser parser, Type type, Object obj) {
        if (this.useTimestamp) {
            Date date = null;
            if (obj == null) {
                return null;
            }
            if (obj instanceof Date) {
                return new Timestamp(((Date) obj).getTime());
            }
            if (obj instanceof Number) {
                return new Timestamp(((Number) obj).longValue());
            }
            if (obj instanceof String) {
                String str = (String) obj;
                if (str.length() == 0) {
                    return null;
                }
                JsonScanner scanner = new JsonScanner(str);
                try {
                    if (scanner.scanIsoDate(true)) {
                        return new Timestamp(scanner.calendar.getTimeInMillis());
                    }
                    DateFormat dateFormat = parser.getDateFormat();
                    try {
                        // If the format rejects the text, a string like "1700000000000" becomes
                        // that many milliseconds. Text that is neither a date nor a number makes
                        // Long.parseLong throw NumberFormatException.
                        date = dateFormat.parse(str);
                    } catch (ParseException unused) {
                        // not a formatted date, fall back to epoch milliseconds
                        return new Timestamp(Long.parseLong(str));
                    }
                } finally {
                    // The scanner is closed on every exit from the string branch, including
                    // successful returns and thrown parse errors.
                    scanner.close();
                }
                return new Timestamp(date.getTime());
            }
            throw new JsonException("parse error");
        }
        if (obj == null) {
            return null;
        }
        if (obj instanceof Date) {
            return new java.sql.Date(((Date) obj).getTime());
        }
        if (obj instanceof Number) {
            return new java.sql.Date(((Number) obj).longValue());
        }
        if (!(obj instanceof String)) {
            // Unlike the timestamp path, this error message includes the offending value.
            throw new JsonException(w0_2.c("parse error : ", obj));
        }
        String str2 = (String) obj;
        if (str2.length() == 0) {
            return null;
        }
        JsonScanner scanner2 = new JsonScanner(str2);
        try {
            if (scanner2.scanIsoDate(true)) {
                return new java.sql.Date(scanner2.calendar.getTimeInMillis());
            }
            try {
                Date date2 = parser.getDateFormat().parse(str2);
                return new java.sql.Date(date2.getTime());
            } catch (ParseException unused3) {
                // This is the same fallback as the timestamp path, so "0" gives the start of the
                // epoch.
                return new java.sql.Date(Long.parseLong(str2));
            }
        } finally {
            scanner2.close();
        }
    }
}
