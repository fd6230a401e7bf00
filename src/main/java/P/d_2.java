package P;

import I.e_2;

/** The credential provider; a is its callback. */
public final class d_2 {

    public e_2 a;

    public e_2 d() {
        return a;
    }
}
