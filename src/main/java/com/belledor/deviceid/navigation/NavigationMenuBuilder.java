/*
 * Builds, once at construction, the ordered list of navigation drawer entries: seven plain menu
 * items followed by two app-promotion items. Five parallel arrays are read together, so entry i
 * takes its type, id, label, icon and package id from index i of each array. Labels are resolved
 * to strings through the given Context's resources, and the finished list is exposed unchanged
 * through the getter.
 */
package com.belledor.deviceid.navigation;

import android.content.Context;
import android.content.res.Resources;

import com.belledor.deviceid.R;
import com.belledor.deviceid.navigation.model.NavigationAbstract;
import com.belledor.deviceid.navigation.model.NavigationMenuModel;
import com.belledor.deviceid.navigation.model.NavigationMyAppAdModel;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuBuilder {

    private static final String TAG = NavigationMenuBuilder.class.getSimpleName();
    private List<NavigationAbstract> mNavigationMenuList = new ArrayList<>();

    public NavigationMenuBuilder(Context context) {

        // The loop runs over this array's length, so every other array needs at least as many
        // elements; adding an entry means appending to all five arrays at the same index, or
        // labels and icons shift onto the wrong items.
        int[] type = {NavigationMenuType.MENU, NavigationMenuType.MENU, NavigationMenuType.MENU,
                NavigationMenuType.MENU, NavigationMenuType.MENU, NavigationMenuType.MENU, NavigationMenuType.MENU,
                NavigationMenuType.MY_APP_AD, NavigationMenuType.MY_APP_AD};

        // Each entry's menu id, in the same order as the other arrays.
        int[] position = {Menu.BUY_ME_BEER, Menu.HIRE_DEVELOPER, Menu.RATE_US,
                Menu.SHARE_APP, Menu.MORE_APPS, Menu.WRITE_US,
                Menu.PRIVACY_POLICY, Menu.MY_APPS_AD_WORD_STORM, Menu.MY_APPS_AD_AIR_HOCKEY};

        int[] menuName = {R.string.buy_me_a_beer, R.string.hire_developer, R.string.rate_us, R.string.share_app,
                R.string.more_apps, R.string.write_us, R.string.privacy_policy, R.string.word_storm, R.string.air_hockey};
        int[] iconList = {R.drawable.ic_baseline_local_bar_black_24, R.drawable.ic_baseline_wb_incandescent_black_24,
                R.drawable.ic_favorite_black_24dp, R.drawable.ic_share_black_24dp, R.drawable.ic_shop_black_24dp,
                R.drawable.ic_rate_review_black_24dp, R.drawable.ic_spa_black_24dp, R.drawable.word_storm_128x128, R.drawable.air_hockey_128x128};
        // Only MY_APP_AD entries read their package id, so the empty strings at the seven MENU
        // positions are never used.
        String[] packageId = {"", "", "",
                "", "", "", "", "com.belledor.wordstorm", "com.belledor.lazyairhockey_2"};

        Resources resources = context.getResources();
        for (int i = 0; i < type.length; i++) {
            // A type other than MENU or MY_APP_AD matches no case and is skipped without error, so
            // the list can end up shorter than the arrays.
            switch (type[i]) {
                case NavigationMenuType.MENU:
                    mNavigationMenuList.add(
                            new NavigationMenuModel(type[i], position[i], resources.getString(menuName[i]), iconList[i]));
                    break;
                case NavigationMenuType.MY_APP_AD:
                    NavigationMyAppAdModel model =
                            new NavigationMyAppAdModel(type[i], position[i], resources.getString(menuName[i]), iconList[i]);
                    // The ad model is built with the same four values as a menu entry and gets its
                    // package id through this setter before being added.
                    model.setPackageId(packageId[i]);
                    mNavigationMenuList.add(model);
                    break;
            }
        }

    }

    /**
     * Returns the field itself, not a copy, so a caller that modifies the list changes what this
     * builder holds.
     */
    public List<NavigationAbstract> getNavigationMenuList() {
        return mNavigationMenuList;
    }
}
