package W0;

import android.util.Log;

/** Writes messages and errors to the log. */
public final class e_2 {

    public static void c(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(Throwable error) {
        Log.e("mspl", "", error);
    }
}
