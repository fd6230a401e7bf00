package x2;

/** A recorded chunk. */
public final class c_2 {

    public final byte[] a;

    public c_2(byte[] bytes) {
        this.a = bytes;
    }
}
