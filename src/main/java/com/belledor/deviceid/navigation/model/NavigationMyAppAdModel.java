/*
 * Navigation entry for an app-ad row, bound with the MY_APP_AD layout, carrying a package ID set
 * after construction.
 */
package com.belledor.deviceid.navigation.model;

public class NavigationMyAppAdModel extends NavigationAbstract {
    /**
     * Not set by the constructor; stays null until setPackageId is called.
     */
    private String packageId;

    public NavigationMyAppAdModel(int menuType, int menuId, String title, int iconResId) {
        super(menuType, menuId, title, iconResId);
    }


    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
