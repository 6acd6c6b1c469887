/*
 * Holds the integer codes for navigation entry kinds and wraps one such code; the source-retained
 * IntDef lets lint check that getType results are treated as NONE, MENU or MY_APP_AD, while the
 * constructor accepts any int.
 */
package com.belledor.deviceid.navigation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NavigationMenuType {
    public static final int NONE = -1;
    public static final int MENU = 0;
    public static final int MY_APP_AD = 2;

    private int type;

    public NavigationMenuType(int type) {
        this.type = type;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, MENU, MY_APP_AD})
    public @interface Type {
    }

    @Type
    public int getType() {
        return type;
    }
}
