package com.eihaz.popo;

import android.app.Activity;

/** The app's launcher activity. */
public class MainActivity extends Activity {
}
