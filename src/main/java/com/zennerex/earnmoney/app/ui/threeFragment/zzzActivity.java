package com.zennerex.earnmoney.app.ui.threeFragment;

import android.app.Activity;
import android.os.Bundle;

import com.zennerex.parttime.home.earnmoney.app.R;

import app.handlers.ClickNavigator;

/**
 * Opened by the third tab; its close button finishes it.
 */
public class zzzActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close);
        findViewById(R.id.close).setOnClickListener(new ClickNavigator(this, 1));
    }
}
