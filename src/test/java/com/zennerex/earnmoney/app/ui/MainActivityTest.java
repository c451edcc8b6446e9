package com.zennerex.earnmoney.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zennerex.earnmoney.app.ui.threeFragment.zzzActivity;
import com.zennerex.parttime.home.earnmoney.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStarted() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeHidesLoadingAndShowsBannerAndList() {
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
        assertEquals(5, ((Banner) main.findViewById(R.id.banner)).getRealCount());

        RecyclerView list = main.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(52, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 3);
        assertEquals(main.getString(R.string.app_name), ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        ImageView image = row.itemView.findViewById(R.id.image);
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void tabsSwitchFragmentsAndOpenScreens() {
        main.findViewById(R.id.tab_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.banner));
        main.findViewById(R.id.open).performClick();
        assertEquals(kkkActivity.class.getName(), nextStarted());

        main.findViewById(R.id.tab_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.open));
        assertEquals(5, ((Banner) main.findViewById(R.id.banner)).getRealCount());

        main.findViewById(R.id.tab_three).performClick();
        assertEquals(zzzActivity.class.getName(), nextStarted());
    }

    @Test
    public void closeButtonsFinishTheirScreens() {
        for (Class<? extends Activity> type : new Class[] {TBDActivity.class, zzzActivity.class}) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            activity.findViewById(R.id.close).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
