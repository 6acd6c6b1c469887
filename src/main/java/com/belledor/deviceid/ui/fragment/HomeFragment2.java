/*
 * Shows a menu screen with two entries, device ID and app info, and each tap opens its own
 * fragment through BaseFragment.loadFragment. The overridden onStarted and onStopped hooks put a
 * banner into the layout's bannerContainer and take it down again, so the banner is up only
 * between those two calls.
 */
package com.belledor.deviceid.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.deviceid.R;
import com.belledor.deviceid.ads.AdManager;
import com.belledor.deviceid.enumuration.FragTransactionType;
import com.belledor.deviceid.ui.BaseFragment;

public class HomeFragment2 extends BaseFragment implements View.OnClickListener {

    public HomeFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home2, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.device_id_and_app_info));

        initUI(view);
    }

    private void initUI(View view) {
        // Both entries share this fragment as their click listener, and onClick tells them apart
        // by view id.
        view.findViewById(R.id.tv_device_id).setOnClickListener(this);
        view.findViewById(R.id.tv_app_info).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        BaseFragment fragment = null;
        // Each case builds a new fragment instance, so every tap creates a fresh screen rather
        // than reusing one.
        switch (view.getId()) {
            case R.id.tv_device_id:
                fragment = new DeviceIdFragment();
                break;
            case R.id.tv_app_info:
                fragment = new AppNameInfoFragment();
                break;
        }
        // Hands the chosen fragment to the base class with the back-stack-and-replace transaction
        // type.
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

    @Override
    protected void onStarted() {
        // getView() returns null when the fragment has no view, so the guard keeps the banner
        // container lookup from dereferencing null.
        if (getView() != null) {
            AdManager.getInstance(getBaseActivity())
                    .showBanner(getView().findViewById(R.id.bannerContainer));
        }
    }

    @Override
    protected void onStopped() {
        // No view check is needed here because hideBanner takes no view argument.
        AdManager.getInstance(getBaseActivity())
                .hideBanner();
    }
}
