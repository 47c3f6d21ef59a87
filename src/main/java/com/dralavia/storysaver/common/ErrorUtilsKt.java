/*
 * Converts failures to short error codes and codes to user-facing text, and turns timestamps into
 * compact relative-age labels. toErrorCode reads a Throwable in two ways. It first treats the
 * message as a JSON body with a message field, and otherwise matches markers in the exception's
 * string form. toErrorMessage maps the five known codes to string resources and passes any other
 * text through unchanged. toTimeAgo rescales a timestamp of any digit length to ten digits. It
 * then hands that value and the current time in seconds to formatTimeAgo, which chooses minutes,
 * hours, days or a calendar date.
 */
package com.dralavia.storysaver.common;

import android.content.Context;

import com.dralavia.storysaver.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorUtilsKt {

    /**
     * Returns null for a null code. A code outside the five known values comes back unchanged, so
     * a server message taken from JSON by toErrorCode is shown as is.
     */
    public static final String toErrorMessage(Context context, String errorCode) {
        int id;
        Intrinsics.checkNotNullParameter(context, "context");

        if (errorCode == null) {
            return null;
        }

        switch (errorCode) {
            case "time_out": {
                id = R.string.message_time_out_error;
                break;
            }
            case "unknown_host": {
                id = R.string.message_unknown_host_error;
                break;
            }
            case "too_many_request": {
                id = R.string.message_too_many_request_error;
                break;
            }
            case "internal_error": {
                id = R.string.all_an_error_occurred;
                break;
            }
            case "bad_request": {
                id = R.string.message_bad_request_error;
                break;
            }
            default: {
                return errorCode;
            }
        }

        return context.getString(id);
    }

    public static final String toTimeAgo(long time) {

        // Zero is rejected first because log10(0) is negative infinity, which would break the
        // digit count below.
        if (time == 0L) {
            return "";
        }

        // Scale the timestamp to 10 digits, i.e. seconds.
        long timestamp = time;
        int timeLength = (int) Math.log10((double) timestamp) + 1;

        // A 13-digit millisecond value gives timeLength 13 and is divided by 10^3. An 8-digit
        // value is multiplied by 10^2.
        if (timeLength > 10) {
            double factor = Math.pow(10.0, (double) (timeLength - 10));
            double modified = (double) timestamp / factor;
            timestamp = (long) modified;
        } else if (timeLength < 10) {
            double factor = Math.pow(10.0, (double) (10 - timeLength));
            double modified = (double) timestamp * factor;
            timestamp = (long) modified;
        }

        long currentTs = System.currentTimeMillis() / 1000L;
        return formatTimeAgo(currentTs, timestamp);
    }

    public static final String formatTimeAgo(long currentTs, long ts) {

        // A timestamp later than now gives an empty label instead of a negative age.
        if (ts > currentTs) {
            return "";
        }

        long diff = currentTs - ts;

        if (diff < 3600) {
            int minutes = (int) (diff / 60);
            // Round to the nearest minute.
            if (minutes * 60 + 31 <= diff) {
                minutes++;
            }
            // Rounding can lift 59 minutes to 60: diff 3599 gives 59, and 59*60+31 <= 3599 makes
            // it 60, shown as 1h. A diff under 31 seconds gives 0m.
            return minutes != 60 ? (minutes + "m") : "1h";
        }

        int hours = (int) (diff / 3600);
        // Round to the nearest hour.
        if (hours * 3600 + 1801 <= diff) {
            hours++;
        }
        // Rounded hours of 168 or more switch to a date label. For example, diff 5401 rounds to 2
        // hours, w is 0 and the result is 2h.
        int w = hours / 168;

        if (w > 0) {

            try {
                // ts is in seconds, so it is scaled back to milliseconds for Date. The date and
                // year text use the default locale and time zone.
                Date fDate = new Date(ts * 1000);
                SimpleDateFormat formatDate = new SimpleDateFormat("MMM dd", Locale.getDefault());
                String t = formatDate.format(fDate.getTime());

                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy", Locale.getDefault());
                String year = formatYear.format(fDate.getTime());
                Intrinsics.checkNotNullExpressionValue(year, "SimpleDateFormat(\"yyyy\",\u2026ault()).format(date.time)");

                int yPost = Integer.parseInt(year);

                // The year is only shown when it differs from the current one.
                if (Calendar.getInstance().get(1) != yPost) {
                    t = t + ", " + yPost;
                }
                Intrinsics.checkNotNullExpressionValue(t, "t");
                return t;
            } catch (Throwable throwable) {
                // Any failure while formatting the date falls back to a week count such as 2w.
                return w + "w";
            }
        }

        int d = hours / 24;
        // Below a week, 50 hours gives 2d and 23 hours gives 23h.
        return d > 0 ? (d + "d") : (hours + "h");
    }

    public static final String toErrorCode(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        // toString includes the exception class name, which the fallback matching below relies on.
        String text = exception.toString();

        try {
            String message = exception.getMessage();
            // A null message is parsed as an empty string, which fails and lands in the marker
            // checks. getString also throws JSONException when the message key is absent.
            JSONObject jObject = new JSONObject(message != null ? message : "");

            return jObject.getString("message");
        } catch (JSONException e) {

            // Checks run in this order and the first match wins, so text holding both 400 and 500
            // becomes bad_request. Null means no marker matched.
            if (StringsKt.contains(text, "UnknownHostException", false)) {
                return "unknown_host";
            }

            if (StringsKt.contains(text, "400", false) ||
                    StringsKt.contains(text, "403", false)) {
                return "bad_request";
            }

            if (StringsKt.contains(text, "429", false)) {
                return "too_many_request";
            }

            if (StringsKt.contains(text, "SocketTimeoutException", false)) {
                return "time_out";
            }

            if (StringsKt.contains(text, "500", false)) {
                return "internal_error";
            }

            return null;
        }
    }
}
