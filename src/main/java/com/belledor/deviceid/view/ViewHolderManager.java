/*
 * Keeps the Context given at construction for assigning values to a row's ViewHolder by position.
 */
package com.belledor.deviceid.view;

import android.content.Context;

public class ViewHolderManager {
    Context context;

    public ViewHolderManager(Context context) {
        this.context = context;
    }

    void assignValueToViewHolder(int position, ViewHolder viewHolder) {
    }

}
