package androidx.fragment.app;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * View binding of R.layout.res_nxrb: the root, the banner and the list.
 */
public final class h0_2 {
    public final RelativeLayout q;
    public final Banner r;
    public final RecyclerView s_3;
    public final int type;

    public h0_2(RelativeLayout root, Banner banner, RecyclerView recyclerView, int type) {
        this.q = root;
        this.r = banner;
        this.s_3 = recyclerView;
        this.type = type;
    }
}
