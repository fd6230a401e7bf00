package J;

/** A credential failure carrying a message. */
public class a_2 extends Exception {

    public a_2(String message) {
        super(message);
    }
}
