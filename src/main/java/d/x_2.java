package d;

/** A sign-in state. */
public class x_2 {
}
