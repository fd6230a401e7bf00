package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Runs jobs as the app does, and records what the app's callbacks get. */
public final class Jobs {

    /** Posts the job to a main-looper Handler and idles the looper. */
    public static void post(Runnable job) {
        new Handler(Looper.getMainLooper()).post(job);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every callback the jobs hand on to: each value, or [code, message, details] for an error. */
    public static final class Events implements S2.g, R2.l_2, I.e_2, o1.b_2, B.g {

        public final List<Object> got = new ArrayList<>();

        @Override
        public void b(Object event) {
            got.add(event);
        }

        @Override
        public void a(String code, String message, Object details) {
            got.add(Arrays.asList(code, message, details));
        }

        @Override
        public void c(Object result) {
            got.add(result);
        }

        @Override
        public void b(String code, String message, Object details) {
            a(code, message, details);
        }

        @Override
        public void onResult(Object response) {
            got.add(response);
        }

        @Override
        public void d(Object error) {
            got.add(error);
        }

        @Override
        public void a(Map<String, String> result) {
            got.add(result);
        }

        @Override
        public void a(Object value) {
            got.add(value);
        }
    }
}
