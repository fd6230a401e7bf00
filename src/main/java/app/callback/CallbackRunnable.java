/*
 * Runs one deferred callback, chosen by kind, against a target object with a single payload. Each
 * branch casts target and payload to the types that kind expects and forwards the payload, a value
 * drawn from it, or an error built from it. Branches 0 through 2 and 14 act only when a needed
 * field is set or a flag is clear, and the default branch runs a whole audio capture and encode
 * loop on the calling thread. Because the casts depend on kind, a mismatched target or payload
 * fails with ClassCastException inside run.
 */
package app.callback;

import A2.b_2;

import I.k_2;

import J.j_2;

import P.d_2;

import R2.l_2;

import S2.g;

import android.graphics.Typeface;
import android.media.MediaFormat;
import android.view.View;
import android.view.ViewGroup;

import b3.c_2;

import c3.o_2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import d.f_2;
import d.x_2;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import m.u_2;

import m3.h_2;

import t2.e_2;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run; values from 0 to 15 have their own case, and any other value,
     * including negatives, falls to the recording loop in default.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the four-argument
     * constructor of the payment runnable.
     */
    public CallbackRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                R0.a_2 source = (R0.a_2) this.target;
                byte[] bytes = (byte[]) this.payload;
                // Bytes are dropped silently when the source has no sink.
                g sink = (g) source.b;
                if (sink != null) {
                    sink.b(bytes);
                }
                break;
            }
            case 1:
            {
                b_2 handler = (b_2) this.target;
                e_2 state = (e_2) this.payload;
                g sink = (g) handler.b;
                if (sink != null) {
                    sink.b(state.a);
                }
                break;
            }
            case 2:
            {
                b_2 handler = (b_2) this.target;
                Throwable error = (Exception) this.payload;
                g sink = (g) handler.b;
                if (sink != null) {
                    // The code is the fixed string "-1", and the message may be null when the
                    // exception carries none.
                    sink.a("-1", error.getMessage(), error);
                }
                break;
            }
            case 3:
            {
                l_2 result = (l_2) this.target;
                Map map = (Map) this.payload;
                // Each of the three keys falls back to an empty string when absent; for example, a
                // map holding only resultStatus "9000" yields pairs ("resultStatus","9000"),
                // ("result",""), ("memo","").
                String status = (String) map.get("resultStatus");
                c_2[] pairs = new c_2[3];
                pairs[0] = new c_2("resultStatus", status == null ? "" : status);
                String resultText = (String) map.get("result");
                pairs[1] = new c_2("result", resultText == null ? "" : resultText);
                String memo = (String) map.get("memo");
                pairs[2] = new c_2("memo", memo != null ? memo : "");
                // The three pairs go to o_2.j, and its return value, not the raw map, is what
                // reaches the result.
                result.c(o_2.j(pairs));
                break;
            }
            case 4:
            {
                l_2 result = (l_2) this.target;
                // Uses the fixed code ALIPAY_PAY_FAILED, and substitutes "pay error" when the
                // throwable has no message.
                result.b("ALIPAY_PAY_FAILED", ((Throwable) this.payload).getMessage() != null ? ((Throwable)this.payload).getMessage() : "pay error", null);
                break;
            }
            case 5:
            {
                // Only the message is passed on, wrapped in J.a_2, while case 6 passes the payload
                // through unchanged.
                String message = ((Exception) this.payload).getMessage();
                ((I.e_2) this.target).d(new J.a_2(message));
                break;
            }
            case 6:
                ((I.e_2) this.target).d(this.payload);
                break;
            case 7:
            {
                d_2 provider = (d_2) this.target;
                k_2 response = (k_2) this.payload;
                h_2.e("this$0", provider);
                h_2.e("$response", response);
                provider.d().onResult(response);
                break;
            }
            case 8:
            {
                d_2 provider = (d_2) this.target;
                m3.o_2 exceptionRef = (m3.o_2) this.payload;
                h_2.e("this$0", provider);
                h_2.e("$exception", exceptionRef);
                provider.d().d(exceptionRef.a);
                break;
            }
            case 9:
            {
                d_2 provider = (d_2) this.target;
                j_2 exception = (j_2) this.payload;
                h_2.e("this$0", provider);
                h_2.e("$e", exception);
                provider.d().d(exception);
                break;
            }
            case 10:
                Q.g request = (Q.g) this.target;
                I.c_2 response = (I.c_2) this.payload;
                I.e_2 callback = request.e;
                // With no callback set, h_2.g throws NullPointerException, so this branch never
                // returns normally.
                if (callback != null) {
                    callback.onResult(response);
                    break;
                } else {
                    h_2.g("callback");
                    throw null;
                }
            case 11:
                ((ViewGroup) this.target).endViewTransition((View) this.payload);
                break;
            case 12:
            {
                SignInHubActivity signInHubActivity = (SignInHubActivity) this.target;
                x_2 state = (x_2) this.payload;
                // The activity and the payload state are bundled into one f_2 and handed to the
                // activity's field a.
                signInHubActivity.a.a(new f_2(state, signInHubActivity));
                break;
            }
            case 13:
                ((u_2) this.target).b((Typeface) this.payload);
                break;
            case 14:
            {
                x2.d_2 recorder = (x2.d_2) this.target;
                x2.c_2 chunk = (x2.c_2) this.payload;
                // While u is set, the chunk is discarded, and e is not called.
                if (!recorder.u) {
                    recorder.o.add(chunk);
                    // e runs only when r is zero or more, both after queueing a chunk here and
                    // after storing the semaphore in case 15.
                    if (recorder.r >= 0) {
                        recorder.e();
                        break;
                    }
                }
                break;
            }
            case 15:
            {
                x2.d_2 recorder = (x2.d_2) this.target;
                // The semaphore is stored before the r check, so it is already in place if e runs.
                recorder.t = (Semaphore) this.payload;
                if (recorder.r >= 0) {
                    recorder.e();
                    break;
                }
                break;
            }
            default:
            {
                z2.d_2 recorder = (z2.d_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                t2.c_2 reader = null;
                x2.a_2 encoder = null;
                try {
                    // The call returns a pair whose first element is the encoder and whose second
                    // is the MediaFormat that the reader is built from.
                    c_2 pair = recorder.c().o(recorder.a, recorder);
                    encoder = (x2.a_2) pair.a;
                    MediaFormat format = (MediaFormat) pair.b;
                    reader = new t2.c_2(recorder.a, format);
                    reader.b.startRecording();
                    encoder.c();
                    // The reader is published on the recorder only after recording and the encoder
                    // have both started.
                    recorder.h = reader;
                    recorder.b();
                    // The latch is released once setup succeeds, and released again in finally, so
                    // a waiting thread is freed even when setup throws; counting down past zero
                    // has no further effect.
                    latch.countDown();
                    while (recorder.a()) {
                        // While g is set and d is true, the loop reports PAUSE, then blocks on
                        // semaphore e until another thread releases a permit.
                        if (recorder.g != null && recorder.d.get()) {
                            recorder.b.a.M(e_2.PAUSE);
                            recorder.e.acquire();
                            continue;
                        }
                        byte[] bytes = reader.a();
                        // Empty reads are skipped rather than passed to the encoder.
                        if (bytes.length == 0) {
                            continue;
                        }
                        encoder.b(bytes);
                    }
                } catch (Exception recordError) {
                    // Any failure in setup or in the loop goes to recorder.b.k instead of
                    // propagating out of run.
                    recorder.b.k(recordError);
                } finally {
                    latch.countDown();
                    recorder.h = null;
                    // Either argument is still null when the failure came before it was assigned.
                    recorder.d(reader, encoder);
                }
                break;
            }
        }
    }
}
