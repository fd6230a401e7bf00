package S2;

/** Stand-in for the Flutter engine's event sink, which the engine hands in. */
public interface g {

    void b(Object event);

    void a(String code, String message, Object details);
}
