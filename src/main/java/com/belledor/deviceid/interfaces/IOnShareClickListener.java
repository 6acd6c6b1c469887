package com.belledor.deviceid.interfaces;

/**
 * The two buttons of ShareInfoDialog.
 */
public interface IOnShareClickListener {
    void onCopy();

    void onShare();
}
