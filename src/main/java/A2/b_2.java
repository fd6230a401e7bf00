package A2;

import android.os.Handler;
import android.os.Looper;

import app.callback.CallbackRunnable;

import t2.e_2;

/** Stream handler for the record state; b is the event sink while the app listens. */
public final class b_2 {

    public Object b;

    /** Sends the state to the sink on the main thread. */
    public void M(e_2 state) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this, 1, state));
    }
}
