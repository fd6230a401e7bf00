package B;

/** Hands a value to a consumer when run. */
public final class a_2 implements Runnable {

    private final g consumer;

    private final Object value;

    /** The kind is always 1, handing the value on. */
    public a_2(g consumer, int kind, Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.a(value);
    }
}
