package x2;

import java.io.IOException;

/** An encoder of recorded chunks. */
public interface a_2 {

    /** Starts the output. */
    void c() throws IOException;

    /** Takes a chunk. */
    void b(byte[] bytes);

    /** Stops and finishes the output. */
    void a();
}
