/*
 * Shows device information in a RecyclerView that fills in item by item: onViewCreated wires the
 * adapter to mDeviceInfoList and has a DeviceInfoManager gather the data, with this fragment as
 * its Handler.Callback. Each MSG_DEVICE_INFO message carrying a non-empty value is appended to the
 * list and the adapter is refreshed. A long press opens ShareInfoDialog for that item, and its
 * copy and share callbacks put "title : info" on the clipboard or into a send chooser.
 * Interstitial and banner ads follow the start, stop and destroy-view lifecycle.
 */
package com.belledor.deviceid.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;
import com.belledor.deviceid.adapter.DeviceInfoAdapter;
import com.belledor.deviceid.ads.AdManager;
import com.belledor.deviceid.dialog.ShareInfoDialog;
import com.belledor.deviceid.interfaces.IOnLongClickRecyclerViewListener;
import com.belledor.deviceid.interfaces.IOnShareClickListener;
import com.belledor.deviceid.manager.DeviceInfoManager;
import com.belledor.deviceid.model.DeviceInfoModel;
import com.belledor.deviceid.ui.BaseFragment;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class DeviceIdFragment extends BaseFragment implements View.OnClickListener, IOnLongClickRecyclerViewListener,
        Handler.Callback {

    //define constant
    private static final String TAG = HomeFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;

    private DeviceInfoAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so appending to it and calling
     * notifyDataSetChanged is how rows appear; replacing the list with a new one would disconnect
     * it from the adapter.
     */
    private List<DeviceInfoModel> mDeviceInfoList = new ArrayList<>();
    /**
     * Set on each long press before ShareItemCallback is built, because the callback's field
     * initializer reads it at construction time.
     */
    private DeviceInfoModel mSelectedDeviceInfo;

    public DeviceIdFragment() {
    }

    //override view and function
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_id, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.device_id_camel));
        mRecyclerView = view.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // mAdapter is assigned here, before updateInfo runs, so handleMessage finds a non-null
        // adapter when it calls notifyDataSetChanged.
        mAdapter = new DeviceInfoAdapter(mRecyclerView, mDeviceInfoList);
        mAdapter.setOnLongClickRecyclerViewListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        updateInfo();
        showBannerAd(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An interstitial is requested every time the view is torn down, after the superclass
        // teardown has run.
        AdManager.getInstance(getBaseActivity()).showInterstitialAd();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStarted() {
        // An interstitial is prepared with an empty completion callback on every start; the banner
        // is shown only when a view exists to hold its container.
        AdManager.getInstance(getBaseActivity()).createInterstitialAd(() -> {});
        if (getView() != null)
            AdManager.getInstance(getBaseActivity()).showBanner(getView().findViewById(R.id.bannerContainer));
    }

    @Override
    protected void onStopped() {
        AdManager.getInstance(getBaseActivity()).hideBanner();
    }

    private void updateInfo() {
        // Clearing first keeps a recreated view from duplicating rows, because this fragment
        // instance keeps the same list across views; the adapter is not notified at this point.
        if (mDeviceInfoList != null) mDeviceInfoList.clear();
        // This fragment is passed as the callback that receives the gathered values, which arrive
        // through handleMessage.
        DeviceInfoManager deviceInfoManager = new DeviceInfoManager(getBaseActivity(), this);
        deviceInfoManager.getDeviceInfo(getBaseActivity());
    }

    @Override
    public void onLongClickRecyclerViewListener(View view, int pos) {
        // pos indexes mDeviceInfoList directly, so it has to be the adapter position over this
        // same list.
        mSelectedDeviceInfo = mDeviceInfoList.get(pos);
        ShareInfoDialog shareInfoDialog = new ShareInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_info", mSelectedDeviceInfo);
        shareInfoDialog.setArguments(bundle);
        // Each dialog gets its own callback that holds a reference to that dialog, so copy or
        // share can dismiss it.
        shareInfoDialog.setOnDialogClickListener(new ShareItemCallback(shareInfoDialog));
        shareInfoDialog.show(getChildFragmentManager(), "dialog");
    }

    class ShareItemCallback implements IOnShareClickListener {
        private ShareInfoDialog mDialog;
        /**
         * Evaluated once when the callback is constructed, so the text stays fixed to the item
         * selected at that moment; for example title T and info V give "T : V".
         */
        String deviceInfo = mSelectedDeviceInfo.getTitle() + " : " + mSelectedDeviceInfo.getInfo();

        public ShareItemCallback(ShareInfoDialog mDialog) {
            this.mDialog = mDialog;
        }

        @Override
        public void onCopy() {
            // The dialog is dismissed even when copyBtnClicked copies nothing because the fragment
            // is detached.
            copyBtnClicked(deviceInfo);
            mDialog.dismiss();
        }

        @Override
        public void onShare() {
            shareBtnClicked(deviceInfo);
            mDialog.dismiss();
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Only MSG_DEVICE_INFO is consumed. It returns true even when obj is not a DeviceInfoModel
        // or has empty info, and any other code returns false.
        switch (msg.what) {
            case DeviceInfoManager.MSG_DEVICE_INFO:
                if (msg.obj instanceof DeviceInfoModel) {
                    DeviceInfoModel deviceInfoModel = (DeviceInfoModel) msg.obj;
                    // Comparing with an empty string, ignoring case, is true only for an empty
                    // value, so empty values are dropped; a null info throws NullPointerException
                    // here.
                    if (!deviceInfoModel.getInfo().equalsIgnoreCase("")) {
                        mDeviceInfoList.add(deviceInfoModel);
                        // The whole list is refreshed after every single appended item.
                        mAdapter.notifyDataSetChanged();
                    }
                }
                return true;
        }
        return false;
    }

    private void copyBtnClicked(String info) {
        // Both an attached activity and the clipboard service are required; otherwise nothing is
        // copied and no toast appears.
        if (getActivity() != null && getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE) != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", info);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareBtnClicked(String info) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, info);
        sendIntent.setType("text/plain");
        // Without an attached activity no chooser is started and the call does nothing.
        if (getActivity() != null)
            safedkStartActivity(getActivity(), Intent.createChooser(sendIntent, "Share to.."));

    }

    private void showBannerAd(View view) {
    }

    /**
     * Logs the call, then starts the activity on the given host unless the intent is null.
     */
    public static void safedkStartActivity(FragmentActivity fragmentActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragmentActivity.startActivity(intent);
    }
}
