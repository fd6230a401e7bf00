package R2;

/** Stand-in for the Flutter engine's method-call result, which the engine hands in. */
public interface l_2 {

    void c(Object result);

    void b(String code, String message, Object details);
}
