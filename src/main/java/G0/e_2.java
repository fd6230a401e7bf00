package G0;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Consumes the back key, so the dialog stays. */
public final class e_2 implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
