/*
 * Hosts the app's fragments under a toolbar and a navigation drawer, and routes drawer clicks to
 * store, social and billing actions. Setup runs in initialize(), either straight from onCreate or,
 * when READ_PHONE_STATE must first be requested, from the permission result. Several of its steps
 * are posted to mHandler, so they finish only after the current main-thread message. In both of
 * its cases loadFragment puts the fragment on the back stack. The back-stack count then drives the
 * toolbar icon, the icon's click and the back key: above one entry they pop, otherwise they open
 * or close the drawer. Subclasses hook in through onInitialized.
 */
package com.belledor.deviceid.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.belledor.deviceid.R;
import com.belledor.deviceid.ads.AdManager;
import com.belledor.deviceid.enumuration.FragTransactionType;
import com.belledor.deviceid.navigation.IOnMenuItemClickListener;
import com.belledor.deviceid.navigation.Menu;
import com.belledor.deviceid.navigation.NavigationAdapter;
import com.belledor.deviceid.navigation.NavigationMenuBuilder;
import com.belledor.deviceid.navigation.NavigationMenuType;
import com.belledor.deviceid.navigation.model.NavigationAbstract;
import com.belledor.deviceid.navigation.model.NavigationMenuModel;
import com.belledor.deviceid.navigation.model.NavigationMyAppAdModel;
import com.belledor.deviceid.util.SocialHelper;

import java.util.Collections;

/**
 * Passed to the drawer adapter as its click listener in initNavigationMenu, which is how drawer
 * taps reach onMenuItemClicked.
 */
public class BaseActivity extends AppCompatActivity implements IOnMenuItemClickListener {

    private static final String TAG = "BaseActivity";
    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    /**
     * Created on the thread that builds the activity, the main thread. Runnables posted to it run
     * there in the order they were posted, after the current message.
     */
    private Handler mHandler = new Handler();
    private BillingClient mBillingClient;
    /**
     * Request code that ties the READ_PHONE_STATE request in checkPermission to its result in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // While a permission request is pending, setup waits for onRequestPermissionsResult, so
        // initialize() runs once rather than twice.
        if (checkPermission()) {
            return;
        }

        initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initializeToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        // The custom navigation ImageView handles the tap instead of the action bar's home button,
        // so the built-in home-as-up arrow is turned off below.
        setToolbarIconListener(mToolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // The listener reads mToolbar, which is set just above, so it must be registered after
        // that assignment.
        setOnBackStackChangeListener();
    }

    protected void setTitle(String title) {
        // Before initializeToolbar has run there is no toolbar, so a title set that early is
        // dropped.
        if (mToolbar == null) {
            return;
        }
        TextView tvTitle = mToolbar.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    private void setToolbarIconListener(Toolbar toolbar) {
        // Click menu or back icon
        ImageView navigationIcon = toolbar.findViewById(R.id.iv_navigation_menu);
        navigationIcon.setOnClickListener(v -> {
            // Example: with two entries the tap pops one and returns true, so the drawer stays
            // shut. With one entry nothing is popped and the drawer opens instead.
            if (!handleFragmentPopAndAds()) {
                if (!mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
    }


    // Replace menu_icon with back_arrow for fragments added to back stack
    private void setOnBackStackChangeListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // The first entry is the root screen, so one entry still shows the menu icon and only
            // counts above one show the back arrow.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                ImageView navigationIcon = mToolbar.findViewById(R.id.iv_navigation_menu);
                navigationIcon.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            } else {
                ImageView navigationIcon = mToolbar.findViewById(R.id.iv_navigation_menu);
                navigationIcon.setImageResource(R.drawable.ic_menu_white_24dp);
            }
        });
    }

    /**
     * Only the two back-stack types act; any other type is ignored. The fragment's class name tags
     * both the transaction and the back stack entry.
     */
    public void loadFragment(Fragment fragment, FragTransactionType type) {
        switch (type) {
            case ADD_TO_BACKSTACK_AND_ADD:
                addToBackStackAndAdd(fragment, fragment.getClass().getSimpleName());
                break;
            case ADD_TO_BACKSTACK_AND_REPLACE:
                addToBackStackAndReplace(fragment, fragment.getClass().getSimpleName());
                break;
            default:
                break;
        }
    }

    private void addToBackStackAndAdd(Fragment fragment, String tag) {
        if (getSupportFragmentManager() == null) {
            return;
        }

        // add keeps the fragment below in the container and stacks the new one over it.
        // commitAllowingStateLoss lets the transaction go through even after state is saved, but
        // then the change is lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_host_fragment, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    private void addToBackStackAndReplace(Fragment fragment, String tag) {
        if (getSupportFragmentManager() == null) {
            return;
        }

        // replace removes the current fragment's view before showing the new one. commit() throws
        // IllegalStateException if it is called after onSaveInstanceState.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_host_fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onMenuItemClicked(View view, int position, NavigationAbstract navigationAbstract) {
        // A new helper bound to this activity is made on each click.
        SocialHelper socialHelper = new SocialHelper(this);

        // MENU and MY_APP_AD items are cast to their model classes, so an item's type must match
        // its class; other types do nothing.
        switch (navigationAbstract.getMenuType()) {

            case NavigationMenuType.MENU:
                handleNavigationMenuType((NavigationMenuModel) navigationAbstract, socialHelper);
                break;

            case NavigationMenuType.MY_APP_AD:
                handleNavigationMenuMyAppAdType((NavigationMyAppAdModel) navigationAbstract, socialHelper);
                break;

            default:
                break;
        }
    }

    private void handleNavigationMenuMyAppAdType(NavigationMyAppAdModel navModel, SocialHelper socialHelper) {
        // Both app entries open the item's package in the store.
        switch (navModel.getMenuId()) {

            case Menu.MY_APPS_AD_WORD_STORM:
                socialHelper.openAppInPlayStore(navModel.getPackageId());
                break;

            case Menu.MY_APPS_AD_AIR_HOCKEY:
                socialHelper.openAppInPlayStore(navModel.getPackageId());
                break;

            default:
                break;
        }
    }

    private void handleNavigationMenuType(NavigationMenuModel navigationMenuModel, SocialHelper socialHelper) {
        // Each menu id maps to a drawer action; any other id shows a "Not found" toast.
        switch (navigationMenuModel.getMenuId()) {

            case Menu.BUY_ME_BEER:
                inAppPurchase();
                break;

            case Menu.HIRE_DEVELOPER:
                socialHelper.openLinkedProfile();
                break;

            case Menu.RATE_US:
                socialHelper.rateUs();
                break;

            case Menu.SHARE_APP:
                socialHelper.shareApp("", "", "");
                break;

            case Menu.MORE_APPS:
                socialHelper.moreApps();
                break;

            case Menu.WRITE_US:
                socialHelper.writeUs("Love Calculator", "Please write your msg");
                break;

            case Menu.PRIVACY_POLICY:
                socialHelper.privacyPolicy();
                break;

            default:
                Toast.makeText(getBaseContext(), "Not found", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Buys the one-time "beer" product. Each purchase is consumed, so it can be bought again, and
     * it unlocks nothing; where billing is not available the user is told its answer.
     */
    private void inAppPurchase() {
        // One client for the activity; a connection that is already set up answers at once.
        if (mBillingClient == null) {
            // The purchases listener consumes each returned purchase by its token; a null list
            // does nothing.
            mBillingClient = BillingClient.newBuilder(this)
                    .setListener((billingResult, purchases) -> {
                        if (purchases == null) {
                            return;
                        }
                        for (Purchase purchase : purchases) {
                            // The consume completion callback is empty.
                            mBillingClient.consumeAsync(ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build(), (result, token) -> {
                            });
                        }
                    })
                    .enablePendingPurchases()
                    .build();
        }
        // Called on every tap. The product lookup and purchase flow start only from the OK setup
        // callback.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // Any setup code other than OK shows the library's debug text and stops.
                    Toast.makeText(getBaseContext(), billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                launchBeerPurchase();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void launchBeerPurchase() {
        // The product id comes from a string resource and is queried as a one-time INAPP product.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(getString(R.string.beer_product_id))
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), (billingResult, productDetailsList) -> {
            // If the store returns no details for that id, a Not found toast is shown. Otherwise
            // only the first entry is used, matching the single product asked for.
            if (productDetailsList.isEmpty()) {
                Toast.makeText(getBaseContext(), "Not found", Toast.LENGTH_SHORT).show();
                return;
            }
            BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList.get(0)).build();
            // The flow is launched on this activity, and its outcome arrives in the purchases
            // listener set in inAppPurchase.
            mBillingClient.launchBillingFlow(BaseActivity.this, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productParams)).build());
        });
    }

    private void setAppVersion() {
        // This runs as a posted runnable, so the label is filled after initialize returns. The
        // versionName is placed after the word "version" and a space.
        mHandler.post(() -> {
            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                TextView appVersionTv = findViewById(R.id.tv_app_version);
                appVersionTv.setText(String.format("version %s", versionName));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    private void initNavigationMenu() {
        mHandler.post(() -> {
            RecyclerView navRecyclerView = findViewById(R.id.nav_recycler_view);
            navRecyclerView.setLayoutManager(new LinearLayoutManager(BaseActivity.this));

            NavigationMenuBuilder navigationMenuBuilder = new NavigationMenuBuilder(getBaseContext());
            // The adapter gets the builder's item list, and this activity is set as its click
            // listener just below.
            NavigationAdapter navAdapter = new NavigationAdapter(getBaseContext(), navRecyclerView, navigationMenuBuilder.getNavigationMenuList());
            navAdapter.setOnRecyclerViewClickListener(BaseActivity.this);
            navRecyclerView.setAdapter(navAdapter);

            ImageView belleDorIv = findViewById(R.id.iv_belledor_image);
            belleDorIv.setImageResource(R.drawable.lazy_panda_studio_navigation);
        });

    }

    private void initUI() {
        mHandler.post(() -> {
            // mDrawerLayout is set only when this runnable runs, after initialize() returns. The
            // icon listener and onBackPressed read it, so they rely on this having run.
            mDrawerLayout = findViewById(R.id.drawer_layout);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Order matters: popping a back-stack entry comes before closing the drawer, and closing
        // the drawer comes before leaving the activity.
        if (handleFragmentPopAndAds()) {
            return;
        }

        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // With one entry left, super.onBackPressed() can pop that root entry instead of
            // closing, so finish() closes the activity either way.
            super.onBackPressed();
            finish();
        }
    }

    private boolean handleFragmentPopAndAds() {
        // Example: a count of 0 or 1 returns false and leaves the stack as it is; a count of 2
        // pops to 1 and returns true.
        int mBackStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (mBackStackEntryCount > 1) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }


    private boolean checkPermission() {
        // Below API 23 permissions are granted at install time, so no request is made and setup
        // runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_CODE);
                // Returning true tells onCreate that a request is pending and setup must wait for
                // its result.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored, and grantResults is never read.
        if (requestCode != PERMISSIONS_CODE) {
            return;
        }

        initialize();
    }

    private void initialize() {
        // initUI posts its runnable first, so the drawer lookup runs before the posted menu and
        // version steps. initializeToolbar runs synchronously in between.
        initUI();
        initializeToolbar();
        initNavigationMenu();
        setAppVersion();
        // Ads start only when setup runs, which comes after the user answers if a permission
        // prompt was shown.
        AdManager.getInstance(BaseActivity.this).initAds();
        // Called synchronously, while the posted view steps are still queued on mHandler.
        onInitialized();
    }

    /**
     * Runs once setup is done, whether or not the permission was granted; a subclass shows its
     * root screen here.
     */
    protected void onInitialized() {
    }

}
