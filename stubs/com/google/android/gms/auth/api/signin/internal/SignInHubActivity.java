package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

import java.util.ArrayList;

/** Stand-in for Google's sign-in activity, a sign-in service: it only keeps its listeners. */
public class SignInHubActivity extends Activity {

    public final Listeners a = new Listeners();

    /** The listeners handed to the activity. */
    public static final class Listeners extends ArrayList<d.f_2> {

        public void a(d.f_2 listener) {
            add(listener);
        }
    }
}
