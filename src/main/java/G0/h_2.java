package G0;

import android.app.Activity;
import android.content.DialogInterface;

import app.pay.TaskRunnable;

/** The warning dialog's button: finishes the activity in the task's second. */
public final class h_2 implements DialogInterface.OnClickListener {

    private final TaskRunnable task;

    public h_2(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) task.second).finish();
    }
}
