package J;

/** A credential exception. */
public class j_2 extends Exception {
}
