package z2;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import t2.e_2;

/**
 * The record thread's state. d is set while paused and e released to resume; g is the recording
 * thread, cleared to stop; h is the reader while it records.
 */
public final class d_2 {

    public final t2.d_2 a;

    public final c_2 b;

    public final AtomicBoolean d = new AtomicBoolean();

    public final Semaphore e = new Semaphore(0);

    public volatile Thread g;

    public volatile t2.c_2 h;

    public d_2(t2.d_2 config, c_2 listener) {
        this.a = config;
        this.b = listener;
    }

    /** True while recording. */
    public boolean a() {
        return g != null;
    }

    /** Marks the current thread as recording and sends RECORD. */
    public void b() {
        g = Thread.currentThread();
        b.a.M(e_2.RECORD);
    }

    public x2.b_2 c() {
        return new x2.b_2();
    }

    /** Stops the reader and the encoder, either of which may be null, and sends STOP. */
    public void d(t2.c_2 reader, x2.a_2 encoder) {
        if (reader != null) {
            reader.c();
        }
        if (encoder != null) {
            encoder.a();
        }
        g = null;
        b.a.M(e_2.STOP);
    }
}
