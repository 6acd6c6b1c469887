/*
 * Callback that NavigationAdapter invokes with the tapped row's view, its adapter position and its
 * navigation entry.
 */
package com.belledor.deviceid.navigation;

import android.view.View;

import com.belledor.deviceid.navigation.model.NavigationAbstract;

public interface IOnMenuItemClickListener {
    void onMenuItemClicked(View sender, int position, NavigationAbstract navigationObject);
}
