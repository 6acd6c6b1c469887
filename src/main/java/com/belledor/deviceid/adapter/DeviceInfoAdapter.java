/*
 * Binds title and value pairs of device information into RecyclerView rows and reports long
 * presses to a registered listener together with the row's layout position. The adapter is the
 * long-click listener for each row it inflates, and it uses the RecyclerView given at construction
 * to map the pressed view back to a position.
 */
package com.belledor.deviceid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;
import com.belledor.deviceid.interfaces.IOnLongClickRecyclerViewListener;
import com.belledor.deviceid.model.DeviceInfoModel;

import java.util.List;

public class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.DeviceInfoViewHolder>
        implements View.OnLongClickListener{

    private RecyclerView mRecyclerView;
    private List<DeviceInfoModel> mList;
    private IOnLongClickRecyclerViewListener iOnLongClickRecyclerViewListener;

    /**
     * Both the RecyclerView and the list are kept by reference; the RecyclerView is needed only to
     * resolve positions on long press.
     */
    public DeviceInfoAdapter(RecyclerView recyclerView, List<DeviceInfoModel> list) {
        mRecyclerView = recyclerView;
        mList = list;
    }

    static class DeviceInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private TextView mInfo;

        public DeviceInfoViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_toolbar_title);
            mInfo = itemView.findViewById(R.id.tv_value);
        }
    }

    @Override
    public DeviceInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_device_info_view, parent, false);
        // Attached once when the view is created, so recycled rows keep reporting to this adapter.
        itemView.setOnLongClickListener(this);
        return new DeviceInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DeviceInfoViewHolder holder, int position) {
        DeviceInfoModel model = mList.get(position);
        holder.mTitle.setText(model.getTitle());
        holder.mInfo.setText(model.getInfo());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public boolean onLongClick(View v) {
        // The position is looked up even when no listener is set, and may be
        // RecyclerView.NO_POSITION (-1) for a view that is no longer laid out.
        int position = mRecyclerView.getChildLayoutPosition(v);
        if (iOnLongClickRecyclerViewListener != null) {
            iOnLongClickRecyclerViewListener.onLongClickRecyclerViewListener(v, position);
        }
        // Returning false reports the long press as not consumed, even after the listener has run.
        return false;
    }

    public void setOnLongClickRecyclerViewListener(
            IOnLongClickRecyclerViewListener onLongClickRecyclerViewListener) {
        iOnLongClickRecyclerViewListener = onLongClickRecyclerViewListener;
    }
}
