package com.zennerex.parttime.home.earnmoney.app.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * View binding of R.layout.res_nxrb: the root, the banner and the list.
 */
public final class ResNxrbBinding {
    public final RelativeLayout root;
    public final Banner banner;
    public final RecyclerView recyclerView;
    public final int type;

    public ResNxrbBinding(RelativeLayout root, Banner banner, RecyclerView recyclerView, int type) {
        this.root = root;
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.type = type;
    }
}
