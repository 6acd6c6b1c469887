/*
 * Caches the name, info and background views of one list row, looked up once in the constructor so
 * that later binding skips findViewById.
 */
package com.belledor.deviceid.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belledor.deviceid.R;

public class ViewHolder {
    String TAG = "ViewHolder";
    public TextView itemName, itemInfo;
    public ImageView ivBackground;

    public ViewHolder(View v){
        itemName = v.findViewById(R.id.tvSingleViewItemName);
        itemInfo = v.findViewById(R.id.tvSingleViewItemInfo);
        ivBackground = v.findViewById(R.id.ivBackground);
    }
}
