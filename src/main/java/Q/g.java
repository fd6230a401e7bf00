package Q;

import I.e_2;

/** A credential request; e is its callback. */
public final class g {

    public e_2 e;
}
