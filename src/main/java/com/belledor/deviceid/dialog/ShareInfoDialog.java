/*
 * Inflates dialog_share_info, fills its title and value from the DeviceInfoModel parcelled under
 * "device_info", and sends each button tap to the IOnShareClickListener that was last set. The
 * arguments must hold that model before the view is created, and the listener must be set before
 * either button is tapped.
 */
package com.belledor.deviceid.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belledor.deviceid.R;
import com.belledor.deviceid.interfaces.IOnShareClickListener;
import com.belledor.deviceid.model.DeviceInfoModel;

/**
 * Shows the DeviceInfoModel given as "device_info" and offers to copy or share it through the
 * listener.
 */
public class ShareInfoDialog extends DialogFragment {

    /**
     * Set from outside through setOnDialogClickListener; both button handlers read it when tapped,
     * not when the view is built.
     */
    private IOnShareClickListener iOnShareClickListener;

    /**
     * Kept public and empty because the fragment manager recreates fragments through this
     * constructor.
     */
    public ShareInfoDialog() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        DeviceInfoModel deviceInfo = requireArguments().getParcelable("device_info");
        ((TextView) view.findViewById(R.id.tv_title)).setText(deviceInfo.getTitle());
        ((TextView) view.findViewById(R.id.tv_value)).setText(deviceInfo.getInfo());
        // The listener dismisses the dialog once it has copied or shared.
        view.findViewById(R.id.btn_copy).setOnClickListener(v -> iOnShareClickListener.onCopy());
        view.findViewById(R.id.btn_share).setOnClickListener(v -> iOnShareClickListener.onShare());
    }

    public void setOnDialogClickListener(IOnShareClickListener listener) {
        iOnShareClickListener = listener;
    }
}
