/*
 * Routes one click to one of three actions, chosen by an integer tag fixed at construction. The
 * actions are closing a TBDActivity, closing a zzzActivity, or opening kkkActivity from a
 * twoFragment.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.zennerex.earnmoney.app.ui.TBDActivity;
import com.zennerex.earnmoney.app.ui.kkkActivity;
import com.zennerex.earnmoney.app.ui.threeFragment.zzzActivity;
import com.zennerex.earnmoney.app.ui.twoFragment.twoFragment;

public final class ClickNavigator implements View.OnClickListener {
    /**
     * Must be an instance of the type the tag selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Tags 0 and 1 finish an activity; any other value opens kkkActivity.
     */
    public final int type;

    public ClickNavigator(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TBDActivity activity = (TBDActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                zzzActivity activity = (zzzActivity) target;
                activity.finish();
                break;
            }
            default:
                twoFragment fragment = (twoFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), kkkActivity.class));
        }

    }
}
