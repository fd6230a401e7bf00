package d;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/** A sign-in listener: the state and the activity it belongs to. */
public final class f_2 {

    public final x_2 a;

    public final SignInHubActivity b;

    public f_2(x_2 state, SignInHubActivity activity) {
        this.a = state;
        this.b = activity;
    }
}
