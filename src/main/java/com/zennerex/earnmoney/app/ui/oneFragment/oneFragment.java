package com.zennerex.earnmoney.app.ui.oneFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennerex.parttime.home.earnmoney.app.R;
import com.zennerex.parttime.home.earnmoney.app.databinding.ResNxrbBinding;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import adapters.ItemAdapter;
import models.BannerImage;
import models.ListItem;
import util.ViewUtils;
import viewmodel.OneViewModel;

/**
 * Screen with an image banner on top and a vertical list below, both built in onCreateView.
 */
public class oneFragment extends Fragment {

    public ResNxrbBinding binding;
    public ItemAdapter adapter;

    /**
     * Inflates the layout, checks that both required children exist, then sets up the banner and
     * the list. Throws if either child is missing from the layout.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        OneViewModel viewModel =
                new ViewModelProvider(this).get(OneViewModel.class);

        View view = inflater.inflate(R.layout.res_nxrb, container, false);
        // missingId always names the view being looked up next, so the exception below reports the
        // first child that was not found.
        int missingId = R.id.banner;
        Banner bannerView = (Banner) ViewUtils.findChildViewById(view, R.id.banner);
        if (bannerView != null) {
            // Move missingId forward only after the banner lookup succeeds. The banner check must
            // stay first, or the error would name the wrong view.
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                // The binding is built only after both lookups return non-null, so its views are
                // never null while it is set.
                binding = new ResNxrbBinding((RelativeLayout) view, bannerView, recyclerView, 3);
                View root = binding.root;

                Banner banner = binding.banner;

                ArrayList<BannerImage> lstImgBanner = new ArrayList<>();
                // Five banner pages, all using the same drawable. The page count follows the list
                // size.
                lstImgBanner.add(new BannerImage(R.drawable.wpgprmng, null, 1));
                lstImgBanner.add(new BannerImage(R.drawable.wpgprmng, null, 1));
                lstImgBanner.add(new BannerImage(R.drawable.wpgprmng, null, 1));
                lstImgBanner.add(new BannerImage(R.drawable.wpgprmng, null, 1));
                lstImgBanner.add(new BannerImage(R.drawable.wpgprmng, null, 1));
                // The banner observer is tied to this fragment's lifecycle. getContext() is
                // non-null here because onCreateView runs while the fragment is attached.
                banner.setAdapter(new BannerImageAdapter<BannerImage>(lstImgBanner) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerImage data, int position, int size) {
                        holder.imageView.setImageResource(data.imageRes);

                    }
                }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
                RecyclerView rv_item = binding.recyclerView;
                adapter = new ItemAdapter(getContext());
                rv_item.setAdapter(adapter);
                // The layout manager is set after the adapter. Rows are laid out once both are
                // present.
                rv_item.setLayoutManager(new LinearLayoutManager(getContext()));

                // Any exception while filling the list is only printed. The fragment still returns
                // its root view, and the list may be partly filled or empty.
                try {
                    // Clear the adapter's list first so that a recreated view, for example after
                    // returning from the back stack, does not add the same items again.
                    adapter.list.clear();
                    // The same four image paths repeat in blocks of four, thirteen times, which
                    // gives 52 rows. Every row uses the app name as its text.
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));

                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/bbdtv.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/ubiuhap.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/whrp.jpg"));
                    adapter.add(new ListItem(getString(R.string.app_name), "mmo/wwlxwuph.jpg"));
                    // Only one refresh is sent, after all items are in place, rather than one per
                    // add. This assumes ItemAdapter.add does not notify on each call.
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return root;
            }
        }
        // A required child view is absent from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop the binding when the view is destroyed. The fragment can outlive its view, and
        // keeping the binding would hold the old view hierarchy.
        binding = null;
    }
}
