package t2;

/** The record state; a is the value sent to the app. */
public enum e_2 {
    PAUSE(0),
    RECORD(1),
    STOP(2);

    public final int a;

    e_2(int value) {
        this.a = value;
    }
}
