package com.zennerex.earnmoney.app.ui;

import android.app.Activity;

/**
 * Opened from twoFragment's button.
 */
public class kkkActivity extends Activity {
}
