package m;

import android.graphics.Typeface;
import android.widget.TextView;

/** Applies a loaded typeface to the text view a. */
public final class u_2 {

    public TextView a;

    public void b(Typeface typeface) {
        a.setTypeface(typeface);
    }
}
