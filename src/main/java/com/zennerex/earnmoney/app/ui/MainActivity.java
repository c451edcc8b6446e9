package com.zennerex.earnmoney.app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zennerex.earnmoney.app.ui.oneFragment.oneFragment;
import com.zennerex.earnmoney.app.ui.threeFragment.zzzActivity;
import com.zennerex.earnmoney.app.ui.twoFragment.twoFragment;
import com.zennerex.parttime.home.earnmoney.app.R;

import app.handlers.HideLoadingRunnable;

/**
 * Home screen: tab one shows oneFragment, tab two twoFragment, tab three opens zzzActivity.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_one).setOnClickListener(v -> show(new oneFragment()));
        findViewById(R.id.tab_two).setOnClickListener(v -> show(new twoFragment()));
        findViewById(R.id.tab_three).setOnClickListener(v -> startActivity(new Intent(this, zzzActivity.class)));
        if (savedInstanceState == null) {
            show(new oneFragment());
        }
        findViewById(R.id.loading).post(new HideLoadingRunnable(this));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
