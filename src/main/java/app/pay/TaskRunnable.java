/*
 * Runs one deferred task chosen by kind using up to three loosely typed arguments. The tasks are a
 * payment call, a callable whose result is posted to a handler, a warning dialog, a call driven by
 * a toAlbum flag, a zip download into a directory, and an activity launch. The dialog, download
 * and launch branches catch their failures, log them, and record the outcome on shared objects
 * rather than throwing. The launch branch also sets a result field and notifies a thread waiting
 * on the third argument's monitor.
 */
package app.pay;

import A0.d_2;

import R2.l_2;

import S2.m_2;

import X.p;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public final class TaskRunnable implements Runnable {

    public final int kind;

    /**
     * The fields are public and mutable, so a caller can fill them after the no-argument
     * constructor.
     */
    public Object first;

    public Object second;

    public Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PayTask.a((PayTask) this.first, (o1.b_2) this.second, (String) this.third);
                break;
            case 1:
                Object callResult = null;
                try {
                    // Any exception from the callable is swallowed, so null is posted in its
                    // place.
                    callResult = ((B.f_2) this.second).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.first).post(new B.a_2((B.g) this.third, 1, callResult));
                break;
            case 2:
                G0.h_2 clickListener = new G0.h_2(this);
                Activity activity = (Activity) this.second;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                builder.setNegativeButton("确定", clickListener);
                builder.setTitle("安全警告");
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new G0.e_2());
                // Failure to show, for example when the activity window is gone, is logged with
                // its full stack trace under tag "mspl" and does not propagate.
                try {
                    dialog.show();
                } catch (Throwable showError) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("showDialog ");
                    StringWriter stringWriter = new StringWriter();
                    showError.printStackTrace(new PrintWriter(stringWriter));
                    sb.append(stringWriter.toString());
                    W0.e_2.c("mspl", sb.toString());
                    break;
                }
                break;
            case 3:
                l_2 result = (l_2) this.second;
                G3.d_2 saver = (G3.d_2) this.first;
                // The toAlbum argument must be present, because the cast value is unboxed and a
                // null would throw NullPointerException.
                boolean toAlbum = (Boolean) ((m_2) this.third).a("toAlbum");
                result.c(saver.b(toAlbum));
                break;
            case 4:
                String dirPath = ((f1.b_2) this.first).e;
                File file = new File(dirPath);
                // When the directory already exists, W0.c_2.i runs on its path before mkdir; the
                // result of mkdir is ignored.
                if (file.exists()) {
                    W0.c_2.i(dirPath);
                }
                file.mkdir();
                String url = ((Z0.d_2) this.second).c;
                String zipPath = d_2.p(new StringBuilder(), dirPath, "/downloading.zip");
                p downloadTask = (p) this.third;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.connect();
                    // Any status other than 200 becomes an IOException, which the outer catch
                    // turns into a logged failure.
                    if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("Server returned HTTP " + httpURLConnection.getResponseCode());
                    }
                    File zipFile = new File(zipPath);
                    // A partial file from an earlier attempt is removed before writing.
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                        try {
                            byte[] buffer = new byte[4096];
                            // Copies in 4096-byte chunks until read returns -1, so a 10000-byte
                            // body takes writes of 4096, 4096 and 1808 bytes.
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                } else {
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            }
                            // Completion is signalled only after the whole body is written, and
                            // before either stream is closed.
                            downloadTask.l();
                        } catch (Throwable writeError) {
                            // Nested handlers close each stream on failure and attach any close
                            // error as suppressed, so the first error is the one rethrown.
                            try {
                                fileOutputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                        fileOutputStream.close();
                    } catch (Throwable streamError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                streamError.addSuppressed(closeError);
                            }
                        }
                        throw streamError;
                    }
                    inputStream.close();
                } catch (Throwable downloadError) {
                    W0.e_2.d(downloadError);
                    // Clears the flag on the task's c object whenever any step fails.
                    downloadTask.c.i = false;
                }
                break;
            default:
                try {
                    r1.f_2 helper = (r1.f_2) this.first;
                    Activity hostActivity = helper.a;
                    // Prefers the helper's activity, and falls back to the context held by
                    // helper.e after logging ErrActNull2; with neither, nothing is launched.
                    if (hostActivity != null) {
                        hostActivity.startActivity((Intent) this.second);
                    } else {
                        W0.g.s(helper.e, "biz", "ErrActNull2", "");
                        Context context = helper.e.c;
                        if (context != null) {
                            context.startActivity((Intent) this.second);
                        }
                    }
                } catch (Throwable startError) {
                    W0.g.n(((r1.f_2) this.first).e, "biz", "ErrActEx2", startError);
                    r1.f_2 failedHelper = (r1.f_2) this.first;
                    i1.b_2.l(failedHelper.e, failedHelper.a, "startActivityEx");
                    // notify needs this monitor held, so the status write and the wake-up happen
                    // under the same lock that a waiting thread uses.
                    synchronized (this.third) {
                        try {
                            failedHelper.g_2 = "scheme_failed";
                            this.third.notify();
                        } catch (Throwable notifyError) {
                            W0.g.n(failedHelper.e, "biz", "BSAResultEx", notifyError);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Leaves all three arguments null, so they must be set before run, or the cast and call in
     * case 1 fail.
     */
    public TaskRunnable() {
        this.kind = 1;
    }
}
