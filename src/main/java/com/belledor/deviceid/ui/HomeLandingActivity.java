package com.belledor.deviceid.ui;

import com.belledor.deviceid.enumuration.FragTransactionType;
import com.belledor.deviceid.ui.fragment.HomeFragment2;

/**
 * The app's home: BaseActivity with HomeFragment2 as its root screen.
 */
public class HomeLandingActivity extends BaseActivity {

    @Override
    protected void onInitialized() {
        // After a recreation the fragment manager has already restored the root screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            loadFragment(new HomeFragment2(), FragTransactionType.ADD_TO_BACKSTACK_AND_ADD);
        }
    }
}
