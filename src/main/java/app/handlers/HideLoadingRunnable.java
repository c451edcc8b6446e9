/*
 * When run, hides the view with id loading in the given MainActivity by making it GONE, so it
 * stops taking layout space; it must run on the UI thread.
 */
package app.handlers;

import android.view.View;

import com.zennerex.earnmoney.app.ui.MainActivity;
import com.zennerex.parttime.home.earnmoney.app.R;

public final class HideLoadingRunnable implements Runnable {
    public final MainActivity activity;

    public HideLoadingRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.findViewById(R.id.loading).setVisibility(View.GONE);
    }
}
