/*
 * Displays one app's details. It reads a PackagesInfoModel parcelable stored under "packages_info"
 * in the arguments, titles the screen with its app name and lists its activity info array in a
 * RecyclerView. An interstitial ad is prepared in onStart and shown in onDestroyView, so it
 * appears when this screen's view is torn down.
 */
package com.belledor.deviceid.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;
import com.belledor.deviceid.adapter.PackagesInfoAdapter;
import com.belledor.deviceid.ads.AdManager;
import com.belledor.deviceid.model.PackagesInfoModel;
import com.belledor.deviceid.ui.BaseFragment;
import com.belledor.deviceid.util.Log;

public class PackagesDetailsInfoFragment extends BaseFragment {

    private static final String TAG = "PackagesDetailsInfoFragment";

    private PackagesInfoModel mPackagesInfo;

    public PackagesDetailsInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_packages_info, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without the "packages_info" argument the method returns early, which leaves
        // mPackagesInfo null, the title unchanged and the list without an adapter.
        if (getArguments() == null || getArguments().getParcelable("packages_info") == null) {
            Log.d(TAG, "");
            return;
        }
        mPackagesInfo = getArguments().getParcelable("packages_info");

        // This must run after mPackagesInfo is assigned, because setTitle() reads the app name
        // from it.
        setTitle();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // A LinearLayoutManager built this way lays rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        PackagesInfoAdapter adapter = new PackagesInfoAdapter(mPackagesInfo.getActivityInfoArray());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The load callback is empty, so nothing happens when the ad is ready, and onDestroyView
        // later shows whatever was prepared.
        AdManager.getInstance(getBaseActivity())
                .createInterstitialAd(() -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdManager.getInstance(getBaseActivity())
                .showInterstitialAd();
    }

    private void setTitle() {
        setTitle(mPackagesInfo.getAppName());
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }
}
