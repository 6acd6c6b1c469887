package com.belledor.deviceid.interfaces;

import android.view.View;

public interface IOnClickRecyclerListener {
    /**
     * position is the tapped row's layout position.
     */
    void onClickRecyclerViewItem(View view, int position);
}
