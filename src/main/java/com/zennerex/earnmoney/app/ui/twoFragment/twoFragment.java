package com.zennerex.earnmoney.app.ui.twoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zennerex.parttime.home.earnmoney.app.R;

import app.handlers.ClickNavigator;

/**
 * Second tab: one button that opens kkkActivity.
 */
public class twoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        view.findViewById(R.id.open).setOnClickListener(new ClickNavigator(this, 2));
        return view;
    }
}
