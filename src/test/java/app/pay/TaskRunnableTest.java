/*
 * Runs TaskRunnable kinds 0 to 5 on the main looper and checks their effects on the pay SDK,
 * dialogs, the gallery saver, a download from a local HTTP server, and activity starts. Values
 * that go to a callback are read from the shared Events recorder.
 */
package app.pay;

import static app.Jobs.idle;
import static app.Jobs.post;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import app.Jobs.Events;

import com.alipay.sdk.app.PayTask;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Events events = new Events();

    @Test
    public void payIsUnpaidAndCallableValuesReachTheConsumer() {
        // A PayTask built without a context completes with resultStatus "4000", which reaches
        // events as a map.
        post(new TaskRunnable(new PayTask(null), events, "order", 0));
        assertEquals("4000", ((Map<?, ?>) events.got.get(0)).get("resultStatus"));
        Handler main = new Handler(Looper.getMainLooper());
        // Kind 1 calls the f_2 and hands its value to the consumer; a callable that throws hands
        // null instead.
        post(new TaskRunnable(main, (B.f_2) () -> "value", events, 1));
        post(new TaskRunnable(main, (B.f_2) () -> {
            throw new Exception("failed");
        }, events, 1));
        assertEquals(Arrays.asList("value", null), events.got.subList(1, 3));
    }

    @Test
    public void securityWarningStaysUntilItsButtonFinishesTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 2 shows the warning dialog on this activity.
        post(new TaskRunnable(null, activity, null, 2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("安全警告", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // A full back-key press, down and up, leaves the dialog showing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("确定", button.getText().toString());
        // The negative button dismisses the dialog and finishes the activity; the idle lets the
        // dismissal run.
        button.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryNeedsReadMediaImagesOnlyForAnAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        G3.d_2 saver = new G3.d_2(app);
        // Kind 3 reads toAlbum from the call's arguments. false needs no permission, and true
        // fails until READ_MEDIA_IMAGES is granted.
        post(new TaskRunnable(saver, events, new S2.m_2(Map.of("toAlbum", false)), 3));
        post(new TaskRunnable(saver, events, new S2.m_2(Map.of("toAlbum", true)), 3));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        post(new TaskRunnable(saver, events, new S2.m_2(Map.of("toAlbum", true)), 3));
        assertEquals(Arrays.asList(true, false, true), events.got);
        assertThrows(NullPointerException.class,
                () -> new TaskRunnable(saver, events, new S2.m_2(Map.of()), 3).run());
    }

    @Test
    public void downloadUnpacksTheZipOrClearsTheOwnersFlag() throws Exception {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            // The zip has no "data/" directory entry, so unpacking must create the parent folder
            // itself.
            zip.putNextEntry(new ZipEntry("data/a.txt"));
            zip.write("hello".getBytes());
        }
        // Port 0 lets the system choose a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok.zip", exchange -> {
            exchange.sendResponseHeaders(200, zipBytes.size());
            exchange.getResponseBody().write(zipBytes.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            File target = folder.newFolder("unpacked");
            // A stale file; after the download only "data" remains, so the folder's old contents
            // are removed.
            new File(target, "old.txt").createNewFile();
            f1.b_2 owner = new f1.b_2();
            owner.e = target.getPath();
            owner.i = true;
            X.p downloadTask = new X.p();
            downloadTask.c = owner;
            Z0.d_2 source = new Z0.d_2();
            String serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            source.c = serverUrl + "/ok.zip";
            // Kind 4 downloads source.c into owner.e and unpacks it with downloadTask.
            post(new TaskRunnable(owner, source, downloadTask, 4));
            assertArrayEquals(new String[] {"data"}, target.list());
            assertEquals("hello", Files.readString(new File(target, "data/a.txt").toPath()));
            assertTrue(owner.i);
            source.c = serverUrl + "/missing.zip";
            // No context matches /missing.zip, so the server answers 404. The folder ends empty
            // and owner.i is cleared.
            post(new TaskRunnable(owner, source, downloadTask, 4));
            assertArrayEquals(new String[0], target.list());
            assertFalse(owner.i);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void schemeStartsFromTheActivityOrTheContextAndWakesTheWaiterOnFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // NEW_TASK lets the intent start from the application context, which isn't an activity.
        Intent intent = new Intent("pay").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object lock = new Object();
        r1.f_2 helper = new r1.f_2();
        helper.a = activity;
        helper.e = new W0.a_2();
        post(new TaskRunnable(helper, intent, lock, 5));
        assertTrue(intent.filterEquals(shadowOf(activity).getNextStartedActivity()));
        helper.a = null;
        helper.e.c = app;
        // With no activity, the start goes through helper.e.c and the log holds "ErrActNull2".
        post(new TaskRunnable(helper, intent, lock, 5));
        assertTrue(intent.filterEquals(shadowOf(app).getNextStartedActivity()));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("ErrActNull2")));
        helper.e.c = null;
        // With neither an activity nor a context, nothing is started.
        post(new TaskRunnable(helper, intent, lock, 5));
        assertNull(shadowOf(app).getNextStartedActivity());
        helper.a = new Activity() {
            @Override
            public void startActivity(Intent failing) {
                throw new ActivityNotFoundException();
            }
        };
        long waitStart = System.nanoTime();
        synchronized (lock) {
            // The job starts while the test holds lock, so it can't notify before wait releases
            // the lock, and no wakeup is missed.
            new Thread(new TaskRunnable(helper, intent, lock, 5)).start();
            lock.wait(10_000);
        }
        // Returning in under 5 s shows the failure woke the waiter, rather than the 10 s timeout.
        assertTrue(System.nanoTime() - waitStart < 5_000_000_000L);
        assertEquals("scheme_failed", helper.g_2);
    }
}
