/*
 * Writes raw PCM chunks to a file on a single-thread executor, so writes run off the caller's
 * thread in the order b() was called. c() opens the file. b() queues each chunk as a kind-14 job.
 * a() queues a kind-15 job holding a fresh semaphore and blocks until e() closes the file and
 * releases it.
 */
package x2;

import app.callback.CallbackRunnable;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/** Writes raw PCM chunks to a file on its own thread, running kinds 14 and 15. */
public final class d_2 implements a_2 {

    /**
     * Chunks waiting to be written; e() drains them in FIFO order.
     */
    public final Queue<c_2> o = new ArrayDeque<>();

    /**
     * Stays -1 until c() opens the file, then becomes 0.
     */
    public int r = -1;

    /**
     * Once set, the next e() closes the file and releases this semaphore.
     */
    public Semaphore t;

    /**
     * Becomes true after the close attempt, even when close throws.
     */
    public boolean u;

    private final String path;

    /**
     * The single thread runs jobs in the order they were submitted, so earlier chunks are written
     * before the finishing job.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private FileOutputStream output;

    public d_2(String path) {
        this.path = path;
    }

    @Override
    public void c() throws IOException {
        // Truncates any existing file, and throws FileNotFoundException when the folder is
        // missing.
        output = new FileOutputStream(path);
        r = 0;
    }

    @Override
    public void b(byte[] bytes) {
        executor.execute(new CallbackRunnable(this, 14, new c_2(bytes)));
    }

    @Override
    public void a() {
        // Without c() there is no stream to close, so a() doesn't wait.
        if (r >= 0) {
            Semaphore finished = new Semaphore(0);
            executor.execute(new CallbackRunnable(this, 15, finished));
            // The semaphore starts with zero permits, so only the release in e() lets this return.
            finished.acquireUninterruptibly();
        }
        executor.shutdown();
    }

    /** Writes the queued chunks; once t is set, closes the file and releases t. */
    public void e() {
        try {
            for (c_2 chunk = o.poll(); chunk != null; chunk = o.poll()) {
                output.write(chunk.a);
            }
        } catch (IOException writeError) {
            throw new UncheckedIOException(writeError);
        } finally {
            // This runs in finally, so t is released even when a write fails and a() can't hang.
            if (t != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    throw new UncheckedIOException(closeError);
                } finally {
                    u = true;
                    t.release();
                }
            }
        }
    }
}
