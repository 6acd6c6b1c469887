/*
 * Lists the name of each ActivityInfo in the given array, one text row per entry, with no click
 * handling.
 */
package com.belledor.deviceid.adapter;

import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;

public class PackagesInfoAdapter extends RecyclerView.Adapter<PackagesInfoAdapter.PackagesViewHolder> {

    /**
     * The array is kept as given; a null array shows as an empty list, through getItemCount.
     */
    private ActivityInfo[] mList;

    public PackagesInfoAdapter(ActivityInfo[] list) {
        mList = list;
    }

    static class PackagesViewHolder extends RecyclerView.ViewHolder {

        private TextView mAppName;

        public PackagesViewHolder(View itemView) {
            super(itemView);
            mAppName = itemView.findViewById(R.id.tv_app_name);
        }
    }

    @Override
    public PackagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_packages_info, parent, false);
        return new PackagesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PackagesViewHolder holder, int position) {
        ActivityInfo model = mList[position];
        // ActivityInfo.name is the activity's class name, shown as it is.
        holder.mAppName.setText(model.name);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.length : 0;
    }
}
