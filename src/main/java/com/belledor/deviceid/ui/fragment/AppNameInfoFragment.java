/*
 * Reads every installed application from the package manager into AppNameModel rows when the view
 * is created, and shows them in a vertical RecyclerView with this fragment as the row tap
 * listener. A tap uses the row's position to find the package again and asks for its activities.
 * It packs them into a PackagesInfoModel and opens PackagesDetailsInfoFragment in place of the
 * list, on the back stack. The adapter and the tap handler share mAppList, so a position in one
 * indexes the other.
 */
package com.belledor.deviceid.ui.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;
import com.belledor.deviceid.adapter.AppNameAdapter;
import com.belledor.deviceid.enumuration.FragTransactionType;
import com.belledor.deviceid.interfaces.IOnClickRecyclerListener;
import com.belledor.deviceid.model.AppNameModel;
import com.belledor.deviceid.model.PackagesInfoModel;
import com.belledor.deviceid.ui.BaseFragment;
import com.belledor.deviceid.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps by name and icon. A tap opens that app's activities in
 * PackagesDetailsInfoFragment.
 */
public class AppNameInfoFragment extends BaseFragment implements IOnClickRecyclerListener {

    private static final String TAG = "AppNameInfoFragment";
    private List<AppNameModel> mAppList = new ArrayList<>();

    public AppNameInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_name_info, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.app_info));

        // Cleared first so a recreated view does not repeat rows.
        mAppList.clear();
        PackageManager packageManager = requireContext().getPackageManager();
        // Flag 0 asks for no optional fields; rows follow the order in which the package manager
        // returns them.
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            mAppList.add(new AppNameModel(applicationInfo.loadLabel(packageManager).toString(),
                    applicationInfo.loadIcon(packageManager), applicationInfo.packageName));
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        AppNameAdapter adapter = new AppNameAdapter(getContext(), recyclerView, mAppList);
        adapter.setOnRecyclerClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickRecyclerViewItem(View view, int position) {
        AppNameModel app = mAppList.get(position);
        PackageInfo packageInfo;
        try {
            // GET_ACTIVITIES fills packageInfo.activities; for a package that declares none the
            // array can be null, and the details screen is still opened with it.
            packageInfo = requireContext().getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            // The app was removed after the list was read.
            Log.e(TAG, e.getMessage());
            // Nothing is opened, and the list stays as it was.
            return;
        }
        PackagesInfoModel packagesInfo = new PackagesInfoModel();
        packagesInfo.setActivityInfoArray(packageInfo.activities);
        packagesInfo.setPackageName(packageInfo.packageName);
        // The label is taken from the list row rather than looked up again, and the details screen
        // shows it as its title.
        packagesInfo.setAppName(app.getAppName());

        Bundle bundle = new Bundle();
        bundle.putParcelable("packages_info", packagesInfo);
        PackagesDetailsInfoFragment fragment = new PackagesDetailsInfoFragment();
        fragment.setArguments(bundle);
        // Replacing with a back stack entry lets Back return to the list, which onViewCreated
        // rebuilds.
        loadFragment(fragment, FragTransactionType.ADD_TO_BACKSTACK_AND_REPLACE);
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onStopped() {

    }
}
