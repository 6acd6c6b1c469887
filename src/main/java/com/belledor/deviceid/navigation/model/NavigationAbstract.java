/*
 * Base for navigation list entries: keeps a title, an icon resource ID and two int codes, the row
 * type NavigationAdapter uses to pick a layout and the menu ID naming the action.
 */
package com.belledor.deviceid.navigation.model;

import com.belledor.deviceid.navigation.Menu;
import com.belledor.deviceid.navigation.NavigationMenuType;

/**
 * Navigation model data.
 */
public abstract class NavigationAbstract {
    private String title;
    private int iconResId;
    private NavigationMenuType menuType;
    private Menu menuId;

    /**
     * Wraps both int codes in small holder objects; the getters unwrap them back to plain ints.
     */
    public NavigationAbstract(@NavigationMenuType.Type int menuType, @Menu.ID int menuId, String title, int iconResId) {
        this.menuId = new Menu(menuId);
        this.title = title;
        this.iconResId = iconResId;
        this.menuType = new NavigationMenuType(menuType);
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    @NavigationMenuType.Type
    public int getMenuType() {
        return menuType.getType();
    }

    @Menu.ID
    public int getMenuId() {
        return menuId.getId();
    }

}
