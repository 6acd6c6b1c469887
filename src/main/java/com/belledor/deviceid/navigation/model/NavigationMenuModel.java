/*
 * Plain navigation row entry, matched by NavigationAdapter's instanceof check when binding
 * MENU-type rows.
 */
package com.belledor.deviceid.navigation.model;

public class NavigationMenuModel extends NavigationAbstract {

    public NavigationMenuModel(int menuType, int menuId, String title, int iconResId) {
        super(menuType, menuId, title, iconResId);
    }
}
