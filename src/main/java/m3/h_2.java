/*
 * Throws NullPointerException with a message naming the parameter or property: e does so only for
 * a null value, and g on every call.
 */
package m3;

/** Null checks for parameters and late-initialized properties. */
public final class h_2 {

    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void g(String name) {
        throw new NullPointerException("lateinit property " + name + " has not been initialized");
    }
}
