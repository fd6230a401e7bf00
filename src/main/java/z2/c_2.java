package z2;

import android.os.Handler;
import android.os.Looper;

import app.callback.CallbackRunnable;

/** The recorder's listener: sends errors to the state handler a on the main thread. */
public final class c_2 {

    public A2.b_2 a;

    public void k(Exception error) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(a, 2, error));
    }
}
