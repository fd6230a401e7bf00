package B;

/** Consumes a task's value. */
public interface g {

    void a(Object value);
}
