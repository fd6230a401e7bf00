package W0;

import android.content.Context;

/** The pay context; c is the app's context. */
public final class a_2 {

    public Context c;
}
