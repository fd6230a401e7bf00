package I;

/** A response to a credential request. */
public class c_2 {
}
