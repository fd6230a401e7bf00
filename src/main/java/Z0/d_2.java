package Z0;

/** A download source; c is its URL. */
public final class d_2 {

    public String c;
}
