package R0;

/** Stream handler for recorded chunks; b is the event sink while the app listens. */
public final class a_2 {

    public Object b;
}
