package i1;

import android.app.Activity;
import android.util.Log;

/** Logs failures of starting from an activity. */
public final class b_2 {

    public static void l(W0.a_2 context, Activity activity, String reason) {
        Log.e("mspl", "start from " + activity + " failed: " + reason);
    }
}
