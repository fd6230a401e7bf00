package I;

/** A credential response. */
public class k_2 {
}
