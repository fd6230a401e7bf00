package r1;

import android.app.Activity;

/** Starts a payment scheme: a is the activity, e the pay context, g_2 the result. */
public final class f_2 {

    public Activity a;

    public W0.a_2 e;

    public String g_2;
}
