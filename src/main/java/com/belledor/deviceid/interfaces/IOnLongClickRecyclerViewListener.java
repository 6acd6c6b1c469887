package com.belledor.deviceid.interfaces;

import android.view.View;

public interface IOnLongClickRecyclerViewListener {
    /**
     * position is the long-pressed row's layout position.
     */
    void onLongClickRecyclerViewListener(View view, int position);
}
