/*
 * Runs CallbackRunnable kinds against the objects each kind targets and checks what reaches the
 * shared Events recorder. post() idles the main looper, so any main-thread delivery is done before
 * the asserts. The recording tests run kind 16 on a thread of their own. They pause it through
 * recorder.d and recorder.e, stop it by clearing recorder.g, and read the states the handler
 * posts.
 */
package app.callback;

import static app.Jobs.idle;
import static app.Jobs.post;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.Jobs.Events;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.LockSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import t2.e_2;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every callback appends to events.got in arrival order, and each test asserts on that list.
     */
    private final Events events = new Events();

    @Test
    public void recordEventsReachTheSinkOnlyWhenSet() {
        R0.a_2 chunks = new R0.a_2();
        // The sink isn't set yet, so this chunk is dropped and {9} never appears in got.
        post(new CallbackRunnable(chunks, 0, new byte[] {9}));
        chunks.b = events;
        byte[] bytes = {1, 2};
        // assertEquals compares byte arrays by identity, so the sink must receive this very array.
        post(new CallbackRunnable(chunks, 0, bytes));
        A2.b_2 states = new A2.b_2();
        states.b = events;
        // M only posts to the main looper, so these states are delivered when post at 854 idles
        // it. The looper keeps posting order, and the sink gets each state's a: 0, 1, 2.
        states.M(e_2.PAUSE);
        states.M(e_2.RECORD);
        states.M(e_2.STOP);
        Exception error = new Exception("no mic");
        // Kind 2 reports an error as [-1, message, exception].
        post(new CallbackRunnable(states, 2, error));
        assertEquals(Arrays.asList(bytes, 0, 1, 2, Arrays.asList("-1", "no mic", error)), events.got);
    }

    @Test
    public void payResultsFillMissingEntriesAndMessages() {
        // The result map lacks result and memo, so both arrive filled with empty strings.
        post(new CallbackRunnable(events, 3, Map.of("resultStatus", "9000")));
        post(new CallbackRunnable(events, 4, new Exception("declined")));
        // An exception with no message is reported with the message "pay error".
        post(new CallbackRunnable(events, 4, new Exception()));
        assertEquals(Arrays.asList(Map.of("resultStatus", "9000", "result", "", "memo", ""),
                Arrays.asList("ALIPAY_PAY_FAILED", "declined", null),
                Arrays.asList("ALIPAY_PAY_FAILED", "pay error", null)), events.got);
    }

    @Test
    public void credentialCallbacksGetResponsesAndErrors() {
        // Kind 5 wraps the exception in J.a_2 and keeps its message; the null message at 871 stays
        // null.
        post(new CallbackRunnable(events, 5, new Exception("denied")));
        post(new CallbackRunnable(events, 5, new Exception()));
        Object error = new Object();
        post(new CallbackRunnable(events, 6, error));
        P.d_2 provider = new P.d_2();
        provider.a = events;
        I.k_2 response = new I.k_2();
        post(new CallbackRunnable(provider, 7, response));
        m3.o_2 exceptionRef = new m3.o_2();
        exceptionRef.a = new J.j_2();
        // Kind 8 unwraps the holder, so the sink gets exceptionRef.a rather than the holder.
        post(new CallbackRunnable(provider, 8, exceptionRef));
        J.j_2 exception = new J.j_2();
        post(new CallbackRunnable(provider, 9, exception));
        Q.g request = new Q.g();
        request.e = events;
        I.c_2 reply = new I.c_2();
        post(new CallbackRunnable(request, 10, reply));
        assertEquals("denied", ((J.a_2) events.got.get(0)).getMessage());
        assertNull(((J.a_2) events.got.get(1)).getMessage());
        assertEquals(Arrays.asList(error, response, exceptionRef.a, exception, reply), events.got.subList(2, 7));
        request.e = null;
        // Run directly with a null callback, kind 10 throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CallbackRunnable(request, 10, reply).run());
    }

    @Test
    public void viewJobsEndTransitionsKeepListenersAndApplyTypefaces() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout group = new FrameLayout(context);
        View child = new View(context);
        group.addView(child);
        // startViewTransition keeps the child attached as a disappearing view after removeView.
        // Kind 11 ends the transition, which detaches it.
        group.startViewTransition(child);
        group.removeView(child);
        post(new CallbackRunnable(group, 11, child));
        assertNull(child.getParent());
        SignInHubActivity activity = new SignInHubActivity();
        d.x_2 state = new d.x_2();
        // Kind 12 adds a d.f_2 to the activity's list a, pairing the state with the activity.
        post(new CallbackRunnable(activity, 12, state));
        assertSame(state, activity.a.get(0).a);
        assertSame(activity, activity.a.get(0).b);
        m.u_2 typefaceTarget = new m.u_2();
        typefaceTarget.a = new TextView(context);
        post(new CallbackRunnable(typefaceTarget, 13, Typeface.MONOSPACE));
        assertSame(Typeface.MONOSPACE, typefaceTarget.a.getTypeface());
    }

    @Test
    public void recordingRecordsPausesResumesAndStops() throws Exception {
        // A microphone delivers a buffer every few milliseconds; Robolectric's would at once.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                // Each read parks for 5 ms and reports a full buffer.
                LockSupport.parkNanos(5_000_000);
                return size;
            }
        });
        File output = new File(folder.getRoot(), "out.pcm");
        z2.d_2 recorder = recorder(output);
        Thread recordingThread = startRecording(recorder);
        // startRecording has idled the looper, so RECORD (1) has already arrived.
        assertEquals(List.of(1), events.got);
        recorder.d.set(true);
        // Polls up to 500 times at 10 ms, about 5 s, until the recording thread blocks on e. The
        // idle then delivers PAUSE (0).
        for (int tries = 0; tries < 500 && !recorder.e.hasQueuedThreads(); tries++) {
            Thread.sleep(10);
        }
        idle();
        assertEquals(List.of(1, 0), events.got);
        // d is cleared before e is released, so the pause flag already reads false when the thread
        // wakes.
        recorder.d.set(false);
        recorder.e.release();
        // At about 5 ms per read, 100 ms lets several more buffers be recorded after the resume.
        Thread.sleep(100);
        // Clearing g ends the recording; join waits for the thread, and the idle delivers STOP
        // (2).
        recorder.g = null;
        recordingThread.join();
        idle();
        assertEquals(List.of(1, 0, 2), events.got);
        // Samples are 16-bit, two bytes each, so a complete output has an even length.
        assertTrue(output.length() > 0 && output.length() % 2 == 0);
    }

    @Test
    public void recordingSetupFailureReportsTheErrorThenStop() throws Exception {
        // The missing folder makes the output stream fail with FileNotFoundException. The latch is
        // still released, so startRecording returns, and got holds the error and then STOP, with
        // no RECORD.
        startRecording(recorder(new File(folder.getRoot(), "missing/out.pcm"))).join();
        idle();
        List<?> error = (List<?>) events.got.get(0);
        assertEquals(List.of(error, 2), events.got);
        assertEquals("-1", error.get(0));
        assertTrue(error.get(2) instanceof FileNotFoundException);
    }

    @Test
    public void writerQueuesUntilStartedWritesInOrderAndDropsOnceFinished() throws Exception {
        File output = new File(folder.getRoot(), "out.pcm");
        x2.d_2 writer = new x2.d_2(output.getPath());
        new CallbackRunnable(writer, 14, new x2.c_2(new byte[] {1, 2})).run();
        // Before c() no stream exists, so the chunk stays queued in o.
        assertEquals(1, writer.o.size());
        writer.c();
        // With the file open, the queued {1,2} and then {3,4} are written in order.
        new CallbackRunnable(writer, 14, new x2.c_2(new byte[] {3, 4})).run();
        Semaphore finished = new Semaphore(0);
        new CallbackRunnable(writer, 15, finished).run();
        // Kind 15 closes the file, sets u and releases exactly one permit.
        assertEquals(1, finished.availablePermits());
        assertTrue(writer.u);
        new CallbackRunnable(writer, 14, new x2.c_2(new byte[] {5})).run();
        // After finishing, a new chunk is dropped: o is empty and the file keeps its four bytes.
        assertTrue(writer.o.isEmpty());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(output.toPath()));
    }

    private z2.d_2 recorder(File output) {
        A2.b_2 states = new A2.b_2();
        states.b = events;
        z2.c_2 listener = new z2.c_2();
        listener.a = states;
        // Configures 16000 Hz mono, recording into the given file.
        return new z2.d_2(new t2.d_2(output.getPath(), 16000, 1), listener);
    }

    /** Starts recording on a thread of its own, as the app does, and returns once it has begun. */
    private Thread startRecording(z2.d_2 recorder) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 16 records on this new thread and counts the latch down once it has begun or
        // failed.
        Thread recordingThread = new Thread(new CallbackRunnable(recorder, 16, latch));
        recordingThread.start();
        latch.await();
        idle();
        return recordingThread;
    }
}
