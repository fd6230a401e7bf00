/*
 * Logs pay events at info level and pay failures at error level, both under the tag mspl, joining
 * the parts with spaces.
 */
package W0;

import android.util.Log;

/** Logs pay events and failures. */
public final class g {

    public static void s(a_2 context, String type, String name, String value) {
        Log.i("mspl", type + " " + name + " " + value);
    }

    public static void n(a_2 context, String type, String name, Throwable error) {
        Log.e("mspl", type + " " + name, error);
    }
}
