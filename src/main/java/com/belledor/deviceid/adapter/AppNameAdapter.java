/*
 * Shows app entries in a RecyclerView, each row with a name and an icon drawable loaded through
 * Glide, and passes row taps to a registered listener. The adapter itself is the click listener
 * for every row it inflates, and onClick turns the tapped view back into a layout position using
 * the RecyclerView given to the constructor. clean() drops the context, RecyclerView, list and
 * listener, after which getItemCount reports zero.
 */
package com.belledor.deviceid.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belledor.deviceid.R;
import com.belledor.deviceid.interfaces.IOnClickRecyclerListener;
import com.belledor.deviceid.model.AppNameModel;
import com.belledor.deviceid.util.Log;

import java.util.List;

public class AppNameAdapter extends RecyclerView.Adapter<AppNameAdapter.AppNameViewHolder>
        implements View.OnClickListener{

    private static final String TAG = "AppNameAdapter";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private List<AppNameModel> mList;
    private IOnClickRecyclerListener iOnRecyclerClickListener;

    /**
     * The list is stored as given, not copied, so the caller's list and this adapter share one set
     * of rows.
     */
    public AppNameAdapter(Context context, RecyclerView recyclerView, List<AppNameModel> list) {
        mContext = context;
        mRecyclerView = recyclerView;
        mList = list;
    }

    static class AppNameViewHolder extends RecyclerView.ViewHolder {

        private TextView mAppName;
        private ImageView mIcon;

        public AppNameViewHolder(View itemView) {
            super(itemView);
            mAppName = itemView.findViewById(R.id.tv_app_name);
            mIcon = itemView.findViewById(R.id.iv_icon);
        }
    }

    @Override
    public AppNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_app_name_view, parent, false);
        // The listener is attached once per created view rather than on each bind, so recycled
        // rows keep it and the position is worked out only at click time.
        itemView.setOnClickListener(this);
        return new AppNameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppNameViewHolder holder, int position) {
        AppNameModel model = mList.get(position);
        holder.mAppName.setText(model.getAppName());
        loadImage(holder.mIcon, model.getIconRes());
    }

    @Override
    public int getItemCount() {
        // A null list, such as the one left by clean(), counts as an empty list.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // If the view is no longer laid out this yields RecyclerView.NO_POSITION (-1), and that
        // value is passed on unchanged.
        int position = mRecyclerView.getChildLayoutPosition(v);
        if (iOnRecyclerClickListener != null) {
            iOnRecyclerClickListener.onClickRecyclerViewItem(v, position);
        }
    }

    public void setOnRecyclerClickListener(IOnClickRecyclerListener listener) {
        iOnRecyclerClickListener = listener;
    }

    private void loadImage(ImageView imageView, Drawable drawable) {
        // Glide is asked to load only when context, target view and drawable are all present;
        // otherwise the ImageView is left as it was and only a debug line is logged.
        if (mContext != null && imageView != null && drawable != null) {
            Glide.with(mContext)
                    .load(drawable)
                    .into(imageView);
        } else {
            Log.d(TAG, "Something null");
        }
    }

    /**
     * Clears every reference the adapter holds, so getItemCount returns 0 from then on.
     */
    public void clean() {
        mContext = null;
        mRecyclerView = null;
        mList = null;
        iOnRecyclerClickListener = null;
    }
}
