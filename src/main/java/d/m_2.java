package d;

/** Shared sign-in value. */
public final class m_2 {

    public static int x;
}
