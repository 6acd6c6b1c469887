/*
 * Wraps a single navigation entry ID; the allowed values are the int constants below, tied
 * together by the ID annotation so lint can flag other ints.
 */
package com.belledor.deviceid.navigation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Navigation model data.
 */
public class Menu {
    public static final int BUY_ME_BEER = 0;
    public static final int HIRE_DEVELOPER = 1;
    public static final int RATE_US = 2;
    public static final int SHARE_APP = 3;
    public static final int MORE_APPS = 4;
    public static final int WRITE_US = 5;
    public static final int PRIVACY_POLICY = 6;
    public static final int MY_APPS_AD_WORD_STORM = 7;
    public static final int MY_APPS_AD_AIR_HOCKEY = 8;

    /**
     * With source-only retention the check runs at build time only, and nothing stops an unlisted
     * int from reaching the constructor at run time.
     */
    @IntDef({
            BUY_ME_BEER,
            HIRE_DEVELOPER,
            RATE_US,
            SHARE_APP,
            MORE_APPS,
            WRITE_US,
            PRIVACY_POLICY,
            MY_APPS_AD_WORD_STORM,
            MY_APPS_AD_AIR_HOCKEY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ID {
    }

    private int id;

    public Menu(@ID int id) {
        this.id = id;
    }

    @ID
    public int getId() {
        return id;
    }

}
