/*
 * Groups string constants into two interfaces. EVENT holds event name values and Item holds key
 * values, each a lowercase snake_case string.
 */
package com.belledor.deviceid.analytics;

public class AnalyticsConstant {

    /**
     * Interface fields are implicitly public static final, so callers read them as
     * AnalyticsConstant.EVENT.HOME without an instance.
     */
    public interface EVENT {
        String HOME = "home_page";
        String NAVIGATION_MENU = "navigation_menu_clicked";
        String RESULT = "result_page";
        String SHARE_RESULT = "share_result";
        String BUY_FONT_CLICKED = "buy_font_clicked";
        String CALCULATE_BUTTON_CLICKED = "calculate_button_clicked";
        String SHOP_FONT = "shop_font_page";
    }

    public interface Item {
        String COUNTRY = "country";
        String PERCENTAGE = "percentage";
        String NAME = "name";
        String DATE = "date";
        String TIME = "time";
        String PARTNER_NAME = "partner_name";
        String FONT_NAME = "font_name";
    }
}
