/*
 * Renders a list of NavigationAbstract entries in a RecyclerView, choosing one of two row layouts
 * from each entry's menu type and forwarding row taps to an optional listener. getItemViewType
 * returns the entry's menu type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills title and icon after checking both the holder and model classes. The
 * adapter itself handles clicks on every row, and it needs the RecyclerView it was built with to
 * turn a tapped view back into a list position. The list is kept by reference, so later changes to
 * it show up here.
 */
package com.belledor.deviceid.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.deviceid.R;
import com.belledor.deviceid.navigation.model.NavigationAbstract;
import com.belledor.deviceid.navigation.model.NavigationMenuModel;
import com.belledor.deviceid.navigation.model.NavigationMyAppAdModel;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Used only in onClick, to map a clicked row view back to its layout position.
     */
    private RecyclerView mRecyclerView;
    /**
     * Null until setOnRecyclerViewClickListener is called; until then taps are ignored.
     */
    private IOnMenuItemClickListener iOnRecyclerViewClickListener;
    private List<NavigationAbstract> mNavigationMenuList;

    public NavigationAdapter(Context context, RecyclerView recyclerView, List<NavigationAbstract> navigationMenuList) {
        mContext = context;
        mRecyclerView = recyclerView;
        mNavigationMenuList = navigationMenuList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType, that is the entry's menu type; any value other than
        // MY_APP_AD falls back to the plain menu row.
        switch (viewType) {
            case NavigationMenuType.MENU:
                viewHolder = inflateMenuView(parent);
                break;
            case NavigationMenuType.MY_APP_AD:
                viewHolder = inflateMyAppAdView(parent);
                break;
            default:
                viewHolder = inflateMenuView(parent);
        }

        return viewHolder;
    }

    private RecyclerView.ViewHolder inflateMenuView(ViewGroup parent) {
        View menuItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_navigation_menu_single_view, parent, false);
        // Every inflated row shares this adapter as its click handler, so onClick must work out
        // which row was tapped.
        menuItemView.setOnClickListener(this);
        return new NavigationMenuViewHolder(menuItemView);
    }

    private RecyclerView.ViewHolder inflateMyAppAdView(ViewGroup parent) {
        View menuItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_navigation_menu_my_app_ad, parent, false);
        menuItemView.setOnClickListener(this);
        return new NavigationMyAppAdViewHolder(menuItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationAbstract navigationObject = mNavigationMenuList.get(position);

        // Binding switches on the model's own type, and the instanceof checks mean a row whose
        // holder or model class does not match is left unbound.
        switch (navigationObject.getMenuType()) {
            case NavigationMenuType.MENU: {
                if (holder instanceof NavigationMenuViewHolder && navigationObject instanceof NavigationMenuModel) {
                    NavigationMenuModel navigationMenuModel = (NavigationMenuModel) navigationObject;
                    NavigationMenuViewHolder navigationMenuViewHolder = (NavigationMenuViewHolder) holder;
                    navigationMenuViewHolder.mTitle.setText(navigationMenuModel.getTitle());
                    navigationMenuViewHolder.mIconIv.setImageResource(navigationMenuModel.getIconResId());
                }
                break;
            }
            case NavigationMenuType.MY_APP_AD: {
                if (holder instanceof NavigationMyAppAdViewHolder && navigationObject instanceof NavigationMyAppAdModel) {
                    NavigationMyAppAdModel navigationMyAppAdModel = (NavigationMyAppAdModel) navigationObject;
                    NavigationMyAppAdViewHolder navigationMyAppAdViewHolder = (NavigationMyAppAdViewHolder) holder;
                    navigationMyAppAdViewHolder.mAppName.setText(navigationMyAppAdModel.getTitle());
                    navigationMyAppAdViewHolder.mAppIcon.setImageResource(navigationMyAppAdModel.getIconResId());
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created; the other methods index the list
        // directly and rely on this count to stay in range.
        return mNavigationMenuList != null ? mNavigationMenuList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the NavigationMenuType constant that onCreateViewHolder switches on to pick the
        // layout.
        return mNavigationMenuList.get(position).getMenuType();
    }

    @Override
    public void onClick(View view) {
        // The row's layout position is used to index the same list that was bound, so the listener
        // receives the entry shown in the tapped row.
        int position = mRecyclerView.getChildLayoutPosition(view);
        if (iOnRecyclerViewClickListener != null) {
            iOnRecyclerViewClickListener.onMenuItemClicked(view, position, mNavigationMenuList.get(position));
        }
    }

    public void setOnRecyclerViewClickListener(IOnMenuItemClickListener iOnRecyclerViewClickListener) {
        this.iOnRecyclerViewClickListener = iOnRecyclerViewClickListener;
    }

    static class NavigationMenuViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private ImageView mIconIv;

        public NavigationMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout must contain tv_title and iv_icon; otherwise these fields are null
            // and setting text or image during binding throws.
            mTitle = itemView.findViewById(R.id.tv_title);
            mIconIv = itemView.findViewById(R.id.iv_icon);
        }
    }

    static class NavigationMyAppAdViewHolder extends RecyclerView.ViewHolder {
        private ImageView mAppIcon;
        private TextView mAppName;

        public NavigationMyAppAdViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ad row layout must contain iv_app_icon and tv_app_name for binding to succeed.
            mAppIcon = itemView.findViewById(R.id.iv_app_icon);
            mAppName = itemView.findViewById(R.id.tv_app_name);
        }
    }

}
