package com.zennerex.earnmoney.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennerex.parttime.home.earnmoney.app.R;

import app.handlers.LoginResponseCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The launcher: signs in, then moves on to MainActivity or, when that fails, to TBDActivity.
 */
public class JCCActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request request = new Request.Builder().url(getString(R.string.login_url)).build();
        new OkHttpClient().newCall(request).enqueue(new LoginResponseCallback(this));
    }

    /**
     * Called on OkHttp's thread, so the next screen starts on the UI thread.
     */
    public static void onRequestFinished(JCCActivity activity, boolean ok) {
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, ok ? MainActivity.class : TBDActivity.class));
            activity.finish();
        });
    }
}
