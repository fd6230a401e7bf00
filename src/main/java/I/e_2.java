package I;

/** Callback of a credential request. */
public interface e_2 {

    void onResult(Object response);

    void d(Object error);
}
