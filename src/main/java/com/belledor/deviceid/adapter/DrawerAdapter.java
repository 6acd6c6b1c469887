/*
 * Fills navigation drawer rows with a title and an icon resource and reports taps to a registered
 * listener as a layout position. The adapter is the click listener for each inflated row and looks
 * up the position through the RecyclerView passed to the constructor.
 */
package com.belledor.deviceid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;
import com.belledor.deviceid.interfaces.IOnClickRecyclerListener;
import com.belledor.deviceid.model.DrawerModel;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>
        implements View.OnClickListener{

    private RecyclerView mRecyclerView;
    private List<DrawerModel> mList;
    private IOnClickRecyclerListener mOnRecyclerClickListener;

    public DrawerAdapter(RecyclerView recyclerView, List<DrawerModel> list) {
        mRecyclerView = recyclerView;
        mList = list;
    }

    static class DrawerViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private ImageView mIcon;

        DrawerViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_toolbar_title);
            mIcon = itemView.findViewById(R.id.iv_icon);
        }
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_drawer, parent, false);
        itemView.setOnClickListener(this);
        return new DrawerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        DrawerModel model = mList.get(position);
        holder.mTitle.setText(model.getTitle());
        // The icon is a resource id set directly on the ImageView, with no image loading library
        // involved.
        holder.mIcon.setImageResource(model.getIcon());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnRecyclerClickListener != null) {
            // Unlike the other adapters, the position is looked up only when a listener is
            // registered.
            int position = mRecyclerView.getChildLayoutPosition(v);
            mOnRecyclerClickListener.onClickRecyclerViewItem(v, position);
        }
    }

    public void setOnRecyclerClickListener(IOnClickRecyclerListener onRecyclerClickListener) {
        mOnRecyclerClickListener = onRecyclerClickListener;
    }
}
