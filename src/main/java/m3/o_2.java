package m3;

/** A mutable holder of one value. */
public final class o_2 {

    public Object a;
}
