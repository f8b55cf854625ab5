/*
 * Runs the app's main screen: a three-page pager (tools, home, personal), a side drawer menu and a
 * language picker. onCreate reads the saved color and theme and applies the theme, then inflates
 * the layout. It then wires the views, notification channel, observer registration, permissions
 * and background service start, the intent routing in initControl, navigation and in-app update
 * checks, and finally fetches a remote ads flag into its own preferences file. onNewIntent re-runs
 * the intent routing when the running activity is reused. Back presses unwind in order: drawer,
 * then a non-home page, then a two-press exit confirmation, while onDestroy undoes the
 * registrations and pending handler, request and service work.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.main;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.jallavan.storagecleaner.cachecleaner.Ads.InAppUpdate;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.Themes.Constant;
import com.jallavan.storagecleaner.cachecleaner.adapter.CustomFragmentPagerAdapter;
import com.jallavan.storagecleaner.cachecleaner.dialog.DialogChangeLanguage;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.ObserverInterface;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.ObserverUtils;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel.EvbCheckLoadAds;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel.EvbOpenFunc;
import com.jallavan.storagecleaner.cachecleaner.model.ItemSelected;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.home.FragmentHome;
import com.jallavan.storagecleaner.cachecleaner.screen.main.personal.FragmentPersional;
import com.jallavan.storagecleaner.cachecleaner.screen.main.tool.FragmentTool;
import com.jallavan.storagecleaner.cachecleaner.service.NotificationUtil;
import com.jallavan.storagecleaner.cachecleaner.service.ServiceManager;
import com.jallavan.storagecleaner.cachecleaner.utils.AlarmUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.utils.PreferenceUtils;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;
import com.jallavan.storagecleaner.cachecleaner.widget.CustomViewPager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import unnamed.AppLockUtils;
import unnamed.Api26Compat;
import unnamed.ChannelSetup;
import unnamed.UpdateHandler;

/**
 * Registers with ObserverUtils as an ObserverInterface so events can ask it to open a function,
 * and handles drawer item clicks itself.
 */
public class MainActivity extends BaseActivity implements ObserverInterface, NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MainActivity";
    private static final int REQUEST_CODE_FOREGROUND_SERVICE_PERMISSION = 1;
    private static final int NOTIFICATION_REQUEST_CODE = 100;
    private static final int REQUEST_FOREGROUND_SERVICE_PERMISSION = 1;
    private static final int UPDATE_REQUEST_CODE = 200;
    private static final String CHANNEL_ID = "my_channel_id";
    private static final String CHANNEL_NAME = "My Notification Channel";


    private BottomNavigationView mBottomNavigationView;
    private TextView tvTitleToolbar;
    private CustomViewPager mViewPagerHome;
    private ActionBarDrawerToggle toggle;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    /**
     * Default shared preferences; holds the saved "color" and "theme" ints read in
     * initializeConstants and written by updateTheme.
     */
    private SharedPreferences app_preferences;
    private SharedPreferences.Editor editor;
    private Constant constant;
    /**
     * appColor and themeColor both hold the saved color; appTheme is passed to setTheme as a style
     * resource id, with 0 meaning none saved.
     */
    private int appColor, themeColor, appTheme;
    private ImageView languageIcon, menuIcon;
    private FragmentHome mFragmentHome;
    private FragmentTool mFragmentTool;
    private FragmentPersional mFragmentPersonal;
    private CustomFragmentPagerAdapter mCustomFragmentPagerAdapter;
    // Remote Config
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    /**
     * Separate preferences file where adConfigResponse stores the remote ads flag, apart from the
     * default preferences.
     */
    private static final String PREFS_NAME = "MyAppPrefs";
    private RequestQueue requestQueue;
    private SharedPreferences sharedPreferences;

    /**
     * Main-looper handler for a delayed service stop; serviceTimeoutRunnable keeps the last posted
     * task so it can be removed from the start, failure and destroy paths.
     */
    private Handler serviceTimeoutHandler;
    private Runnable serviceTimeoutRunnable;
    /**
     * Guards startServiceSafely against a second start; cleared again whenever this activity stops
     * the service.
     */
    private boolean isServiceStarted = false;
    /**
     * Armed by the first back press on the home page and cleared after 2000 ms, on pause, or when
     * the exit dialog is cancelled.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Handler backPressHandler;

    private AppUpdateManager appUpdateManager;


    /**
     * Both handlers are created at construction on the main looper, so they exist even if onCreate
     * fails partway and onDestroy can still clear them.
     */
    public MainActivity() {
        this.serviceTimeoutHandler = new Handler(Looper.getMainLooper());
        this.backPressHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because applyThemes and the pager background read
        // themeColor, appTheme and Constant.color, which are set here. The theme is set before
        // setContentView, since a theme set later does not restyle views already inflated.
        initializeConstants();
        applyThemes();
        setContentView(R.layout.activity_main);

        // All these steps share one try, so if one throws, the ones after it are skipped; the
        // request queue and ad fetch below the block still run.
        try {
            initializeViews();
            createNotificationChannel();
            setupObserver();
            requestPermissions();  // Combined permission setup
            initView();
            initData();
            initControl();
            setupNavigation();
            setupLanguageSelector();
            initializeInAppUpdates();
        } catch (Exception e) {
            e.getMessage();
        }

        // Both must be set before fetchAdConfiguration, which adds to requestQueue, and before its
        // response writes to sharedPreferences.
        requestQueue = Volley.newRequestQueue(this);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        fetchAdConfiguration();
    }


    /**
     * Loads the saved color and theme, 0 meaning nothing saved, and mirrors the color into the
     * static Constant.color that the coloring code in initView and applyThemes reads.
     */
    private void initializeConstants() {
        constant = new Constant();
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = app_preferences.getInt("color", 0);
        appTheme = app_preferences.getInt("theme", 0);
        themeColor = appColor;
        Constant.color = appColor;
    }

    private void initializeViews() {
        try {
            mBottomNavigationView = findViewById(R.id.bottom_control_view);
            tvTitleToolbar = findViewById(R.id.tv_toolbar);
            mViewPagerHome = findViewById(R.id.viewpager_home);
            languageIcon = findViewById(R.id.launguge);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Channel APIs exist only from API 26, hence the version check; this runs on every onCreate,
     * including each recreate.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ChannelSetup.prepare();
                NotificationChannel channel = Api26Compat.createChannel();
                Api26Compat.configureChannel(channel);

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Subscribes this activity to events delivered through notifyAction; onDestroy removes it so a
     * destroyed activity is not called back.
     */
    private void setupObserver() {
        try {
            ObserverUtils.getInstance().registerObserver(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * How the service starts depends on the version: from API 34 it goes through the foreground
     * service permission check, below that it starts at once.
     */
    private void requestPermissions() {
        // Request notification permission for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                    NOTIFICATION_REQUEST_CODE);
        }

        // Handle foreground service permissions based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestForegroundServicePermissions();
        } else {
            startServiceSafely();
        }
    }

    /**
     * Stops checking at the first missing permission; if either is missing, both are requested in
     * one dialog and the service start moves to handleForegroundServicePermissionResult.
     */
    private void requestForegroundServicePermissions() {
        String[] permissions = {
                Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC,
                Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK
        };

        boolean needPermissions = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                needPermissions = true;
                break;
            }
        }

        if (needPermissions) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_FOREGROUND_SERVICE_PERMISSION);
        } else {
            startServiceSafely();
        }
    }

    private void initView() {
        try {
            mFragmentHome = FragmentHome.getInstance();
            mFragmentTool = FragmentTool.getInstance();
            mFragmentPersonal = FragmentPersional.getInstance();
            mCustomFragmentPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
            // The order of addFragment fixes the page indices used elsewhere: 0 tools, 1 home, 2
            // personal, matching bottomNavItemSelected and onBackPressed.
            mCustomFragmentPagerAdapter.addFragment(mFragmentTool, getString(R.string.title_tool));
            mCustomFragmentPagerAdapter.addFragment(mFragmentHome, getString(R.string.title_home));
            mCustomFragmentPagerAdapter.addFragment(mFragmentPersonal, getString(R.string.title_persional));

            if (mViewPagerHome != null) {
                mViewPagerHome.setPagingEnabled(false);
                // An offscreen limit equal to the page count (3 here) keeps all three fragments
                // attached, so switching tabs does not rebuild their views.
                mViewPagerHome.setOffscreenPageLimit(mCustomFragmentPagerAdapter.getCount());
                mViewPagerHome.setAdapter(mCustomFragmentPagerAdapter);
                mViewPagerHome.setBackgroundColor(Constant.color);
            }

            if (tvTitleToolbar != null) {
                tvTitleToolbar.setTextSize(20);
                tvTitleToolbar.setTextColor(ContextCompat.getColor(this, R.color.text_toolbar_defult));
                // The initial title matches the home tab that initData selects.
                tvTitleToolbar.setText(getString(R.string.title_home));
            }

            // Second call, now that the views are found, so the bottom bar and toolbar get
            // Constant.color; the call in onCreate ran before the layout existed.
            applyThemes();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A saved style id is used only when both the saved color and the saved theme are nonzero,
     * otherwise Constant.theme. E.g. color 0 with theme X gives Constant.theme; color 5 with theme
     * 0 gives Constant.theme; color 5 with theme X gives X.
     */
    private void applyThemes() {
        try {
            if (themeColor == 0) {
                setTheme(Constant.theme);
            } else {
                if (appTheme == 0) {
                    setTheme(Constant.theme);
                } else {
                    setTheme(appTheme);
                }
            }

            // Each view is null-checked because this method also runs before setContentView, when
            // none of them exist.
            if (navigationView != null) {
                View mHeaderView = navigationView.getHeaderView(0);
                if (mHeaderView != null) {
                    LinearLayout mLinearLayout = mHeaderView.findViewById(R.id.drawer_header_layout);
                    if (mLinearLayout != null) {
                        mLinearLayout.setBackgroundColor(Constant.color);
                    }
                }
                navigationView.setBackgroundColor(Constant.color);
            }

            if (mBottomNavigationView != null) {
                mBottomNavigationView.setBackgroundColor(Constant.color);
            }

            LinearLayout mLinearToolbar = findViewById(R.id.ll_toolbar);
            if (mLinearToolbar != null) {
                mLinearToolbar.setBackgroundColor(Constant.color);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    private void initData() {
        try {
            if (mBottomNavigationView != null) {
                mBottomNavigationView.setOnNavigationItemSelectedListener(item ->
                        bottomNavItemSelected(item));
                // setSelectedItemId fires the listener set above, so this one call sets both the
                // home page (index 1) and its title.
                mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Routes launch extras by priority and stops at the first match: result screen id, then
     * function id, then alarm function id, then the deep clean flag. Missing int extras default to
     * 0 before lookup, and only a non-null function acts.
     */
    private void initControl() {
        try {
            Config.FUNCTION function = Config.getFunctionById(getIntent()
                    .getIntExtra("data open result screen", 0));
            if (function != null) {
                openScreenResult(function);
                return;
            }

            function = Config.getFunctionById(getIntent()
                    .getIntExtra("data open function", 0));
            if (function != null) {
                // When the function belongs to one of the tool lists, the tools tab is selected
                // before the function screen opens.
                handleFunctionNavigation(function);
                openScreenFunction(function);
                return;
            }

            function = Config.getFunctionById(getIntent()
                    .getIntExtra("alarm open funtion", 0));
            if (function != null) {
                openScreenFunction(function);
                // The screen opens first, then the matching notification is cancelled and the
                // alarm rescheduled.
                handleAlarmFunction(function);
                return;
            }

            if (getIntent().getBooleanExtra("result deep clean data", false)) {
                // The deep clean result belongs to the tools tab, so that tab is selected before
                // the result screen.
                mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                openScreenResult(Config.FUNCTION.DEEP_CLEAN);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A function in either tool list selects the tools tab (index 0); any other function leaves
     * the current tab unchanged.
     */
    private void handleFunctionNavigation(Config.FUNCTION function) {
        try {
            // Check if the function is in LST_TOOL_CLEAN_BOOST
            for (Config.FUNCTION clean_boost : Config.LST_TOOL_CLEAN_BOOST) {
                if (clean_boost == function) {
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                    return;
                }
            }

            // Check if the function is in LST_TOOL_SECURITY
            for (Config.FUNCTION security : Config.LST_TOOL_SECURITY) {
                if (security == function) {
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                    return;
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * For boost and cooler, this cancels that function's notification, saves the 7200000 ms
     * interval and schedules the next alarm after it. Junk files only cancels its notification,
     * and other functions do nothing.
     */
    private void handleAlarmFunction(Config.FUNCTION function) {
        try {
            if (function == Config.FUNCTION.APPS_BOOST) {
                NotificationUtil.getInstance().cancelNotificationClean(10004);
                PreferenceUtils.setTimeAlarmPhoneBoost(7200000L); // 2 hours
                AlarmUtils.setAlarm(this, "alarm App Speed Up", 7200000L);
            } else if (function == Config.FUNCTION.CPU_COOLER) {
                NotificationUtil.getInstance().cancelNotificationClean(10005);
                PreferenceUtils.setTimeAlarmCpuCooler(7200000L); // 2 hours
                AlarmUtils.setAlarm(this, "alarm cpu cooler", 7200000L);
            } else if (function == Config.FUNCTION.JUNK_FILES) {
                NotificationUtil.getInstance().cancelNotificationClean(10007);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reads the pager position and asks the adapter for that page's fragment; returns null if the
     * pager or adapter is not set yet, since that exception is caught.
     */
    public Fragment getCurrentFragment() {
        try {
            int currentPosition = mViewPagerHome.getCurrentItem();
            return mCustomFragmentPagerAdapter.getItem(currentPosition);
        } catch (Exception ex) {
            ex.getMessage();
        }
        return null;
    }

    private void updateToolbarTitle(String title) {
        if (tvTitleToolbar != null) {
            tvTitleToolbar.setText(title);
        }
    }

    /**
     * Ignores positions outside 0 to count-1; with three pages, setCurrentPage(3) or
     * setCurrentPage(-1) does nothing.
     */
    private void setCurrentPage(int position) {
        if (mViewPagerHome != null && position >= 0 && position < mCustomFragmentPagerAdapter.getCount()) {
            mViewPagerHome.setCurrentItem(position);
        }
    }

    /**
     * Called through ObserverUtils; an EvbOpenFunc carries the function whose screen is opened.
     */
    @Override
    public void notifyAction(Object actionTrigger) {
        try {
            if (actionTrigger instanceof EvbOpenFunc evbOpenFunc) {
                openScreenFunction(evbOpenFunc.mFunction);
            } else if (actionTrigger instanceof EvbCheckLoadAds) {
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Dispatches by request code, 1 for the foreground service request and 100 for notifications;
     * other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_FOREGROUND_SERVICE_PERMISSION:
                handleForegroundServicePermissionResult(grantResults);
                break;
            case NOTIFICATION_REQUEST_CODE:
                handleNotificationPermissionResult(grantResults);
                break;
        }
    }

    /**
     * Static so it can serve as a method reference; it reads no activity state and calls
     * UpdateHandler when updateAvailability() returns 2.
     */
    public static void onAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            UpdateHandler.onUpdateAvailable(0);
        }
    }

    /**
     * Undoes onCreate's setup: the observer removal, the pending handler tasks including the
     * back-press reset, the pending Volley requests and any service this activity started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ObserverUtils.getInstance().removeObserver(this);
            if (serviceTimeoutHandler != null && serviceTimeoutRunnable != null) {
                serviceTimeoutHandler.removeCallbacks(serviceTimeoutRunnable);
            }
            if (backPressHandler != null) {
                backPressHandler.removeCallbacksAndMessages(null);
            }
            if (requestQueue != null) {
                requestQueue.stop();
            }

            if (isServiceStarted) {
                try {
                    stopService(new Intent(this, ServiceManager.class));
                    isServiceStarted = false;
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Run by the delayed task posted in startServiceSafely; clearing isServiceStarted lets a later
     * start go ahead.
     */
    public void stopServiceSafelyTask(Intent serviceIntent) {
        try {
            stopService(serviceIntent);
            isServiceStarted = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Setup Navigation
    private void setupNavigation() {
        try {
            navigationView = findViewById(R.id.navigation_view);
            menuIcon = findViewById(R.id.navi);
            drawer = findViewById(R.id.drawer_layout);

            if (menuIcon != null) {
                menuIcon.setOnClickListener(view -> menuIconClick(view));
            }

            if (drawer != null) {
                // The toggle is added as a drawer listener so it follows opening and closing; the
                // menu icon opens the drawer directly through menuIconClick.
                toggle = new ActionBarDrawerToggle(this, drawer, R.string.open, R.string.close);
                drawer.addDrawerListener(toggle);

                // Sync the toggle indicator with the current drawer state
                toggle.syncState();
            }

            if (navigationView != null) {
                navigationView.setNavigationItemSelectedListener(this);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void menuIconClick(View view) {
        if (drawer != null) {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Membership test against a fixed list of four tool functions, built anew on each call; any
     * other value, null included, gives false.
     */
    private boolean isToolFunction(Config.FUNCTION function) {
        try {
            List<Config.FUNCTION> toolFunctions = Arrays.asList(
                    Config.FUNCTION.JUNK_FILES,
                    Config.FUNCTION.APPS_BOOST,
                    Config.FUNCTION.Image_Tool,
                    Config.FUNCTION.DEEP_CLEAN
            );
            return toolFunctions.contains(function);
        } catch (Exception ex) {
            ex.getMessage();
        }
        return false;
    }

    /**
     * Runs the action for the tapped drawer item, then closes the drawer whichever item it was;
     * returning true marks the item as selected, even for ids with no action.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        try {
            if (id == R.id.theme) {
                showThemeDialog();
            } else if (id == R.id.rate) {
                openPlayStore();
            } else if (id == R.id.share) {
                shareApp();
            } else if (id == R.id.about) {
                openDeveloperPage();
            } else if (id == R.id.privacy) {
                openPrivacyPolicy();
            } else if (id == R.id.exit) {
                exitApp();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    // Theme dialog functionality
    private void showThemeDialog() {
        Toast.makeText(this, "Theme selection coming soon", Toast.LENGTH_SHORT).show();
    }

    /**
     * The link is built from the running package name; if no app can open it, the exception is
     * caught and nothing is shown.
     */
    private void openPlayStore() {
        try {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(playStoreIntent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shares plain text through a chooser; the link names a fixed package id rather than
     * getPackageName().
     */
    private void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String mDes = "\nLet me recommend you use this " + getString(R.string.app_name) + " application\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, mDes +
                    "https://play.google.com/store/apps/details?id=" +
                    "com.jallavan.storagecleaner.cachecleaner" + "\n\n");
            startActivity(Intent.createChooser(shareIntent, "Choose app to share"));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * finish ends this activity, and finishAffinity also ends the activities below it in this task
     * that share its affinity.
     */
    private void exitApp() {
        try {
            finish();
            finishAffinity();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Language functionality
    private void setupLanguageSelector() {
        try {
            if (languageIcon != null) {
                languageIcon.setOnClickListener(view -> languageIconClick(view));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void languageIconClick(View view) {
        showLanguageDialog();
    }

    /**
     * With no saved language, the first entry of Config.itemsLanguage is passed as current; an
     * empty array makes items[0] throw, and the dialog is not shown.
     */
    private void showLanguageDialog() {
        try {
            ItemSelected[] items = Config.itemsLanguage;
            String defaultLangCode = items[0].getValue();
            String currentLanguage = AppLockUtils.prefs.getString("language", defaultLangCode);

            DialogChangeLanguage dialogChangeLanguage = new DialogChangeLanguage(
                    Arrays.asList(items),
                    currentLanguage,
                    this::languageSelected
            );
            dialogChangeLanguage.show(getSupportFragmentManager());

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Saves the choice under the "language" key that showLanguageDialog reads and applies the
     * locale; recreate then rebuilds the activity so its layout and strings load under the new
     * locale.
     */
    private void languageSelected(String langCode) {
        AppLockUtils.prefs.edit().putString("language", langCode).apply();
        Toolbox.setLocale(this, langCode);
        setLanguage(langCode);
        recreate();

        try {
            // From API 26 the running service's notification is refreshed so its text follows the
            // new language.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ServiceManager.getInstance().updateNotification();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Stores the value under "theme"; recreate re-runs onCreate, where initializeConstants reads
     * it back and applyThemes uses it as a style id when a color is also saved.
     */
    public void updateTheme(int color) {
        try {
            appTheme = color;
            app_preferences.edit().putInt("theme", color).apply();
            recreate();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns at once if a start already succeeded. Otherwise it posts a stop 8000 ms out, starts
     * the service (foreground form from API 26), sets the flag and removes the posted stop; on
     * failure the flag is cleared and the stop removed.
     */
    private void startServiceSafely() {
        if (isServiceStarted) return;

        try {
            Intent serviceIntent = new Intent(this, ServiceManager.class);
            serviceTimeoutRunnable = () -> stopServiceSafelyTask(serviceIntent);
            serviceTimeoutHandler.postDelayed(serviceTimeoutRunnable, 8000);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Api26Compat.startForegroundService(this, serviceIntent);
            } else {
                startService(serviceIntent);
            }
            isServiceStarted = true;

            serviceTimeoutHandler.removeCallbacks(serviceTimeoutRunnable);
        } catch (Exception e) {
            e.getMessage();
            isServiceStarted = false;
            if (serviceTimeoutRunnable != null) {
                serviceTimeoutHandler.removeCallbacks(serviceTimeoutRunnable);
            }
        }
    }

    private void openDeveloperPage() {
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=YourDeveloperID"));
            startActivity(webIntent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void openPrivacyPolicy() {
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://sites.google.com/view/example-privacy-policy"));
            startActivity(webIntent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Maps each bottom tab to a title and page index: tools 0, home 1, personal 2. Returning true
     * shows the tab as selected; an unknown id returns false and the selection stays.
     */
    private boolean bottomNavItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_tools) {
            updateToolbarTitle(getString(R.string.title_tool));
            setCurrentPage(0);
            return true;
        } else if (id == R.id.navigation_home) {
            updateToolbarTitle(getString(R.string.title_home));
            setCurrentPage(1);
            return true;
        } else if (id == R.id.navigation_persional) {
            updateToolbarTitle(getString(R.string.title_persional));
            setCurrentPage(2);
            return true;
        }
        return false;
    }

    /**
     * Disarms the double-back exit so a press made before leaving does not count after returning.
     */
    @Override
    public void onPause() {
        super.onPause();
        doubleBackToExitPressedOnce = false;
    }

    /**
     * On tools (0) or personal (2) the pager returns to home (1); only on home does the
     * double-press exit apply. If anything throws, the default back action runs instead.
     */
    @Override
    public void onBackPressed() {
        try {
            // Close drawer if open
            if (drawer != null) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                    return;
                }
            }

            // Handle back navigation for non-home fragments
            int currentItem = mViewPagerHome.getCurrentItem();
            if (currentItem == 0 || currentItem == 2) {
                mViewPagerHome.setCurrentItem(1);
                // Selecting the home tab also runs bottomNavItemSelected, which resets the title
                // to home.
                mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
                return;
            }

            // Handle exit on double tap
            handleBackPressExit();
        } catch (Exception e) {
            e.getMessage();
            super.onBackPressed();
        }
    }

    /**
     * The first press arms the flag and shows a toast; a second within 2000 ms opens the exit
     * dialog rather than exiting at once. E.g. presses at 0 ms and 1500 ms show the dialog, while
     * at 0 ms and 2500 ms the second press just re-arms.
     */
    private void handleBackPressExit() {
        if (doubleBackToExitPressedOnce) {
            showExitDialog();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        backPressHandler.postDelayed(this::resetBackPressFlag, 2000);
    }

    /**
     * Builds the dialog from custom_exit_dialog with cancel and exit buttons; if it cannot be
     * built, the app exits directly.
     */
    private void showExitDialog() {
        try {
            View confirmDialog = getLayoutInflater().inflate(R.layout.custom_exit_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(confirmDialog);
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            Button cancelButton = confirmDialog.findViewById(R.id.btn_cancel);
            Button exitButton = confirmDialog.findViewById(R.id.btn_exit);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(v -> exitDialogCancel(alertDialog,v));
            }
            if (exitButton != null) {
                exitButton.setOnClickListener(v -> exitDialogConfirm(alertDialog,v));
            }
            alertDialog.show();
        } catch (Exception ex) {
            ex.getMessage();
            exitApp();
        }
    }

    public void resetBackPressFlag() {
        doubleBackToExitPressedOnce = false;
    }

    /**
     * Clearing the flag means the next exit again needs two presses.
     */
    private void exitDialogCancel(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        doubleBackToExitPressedOnce = false;
    }

    private void exitDialogConfirm(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        exitApp();
    }

    /**
     * appUpdateManager is set by initializeInAppUpdates in onCreate, which runs before the first
     * onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            InAppUpdate.setFlexibleUpdateOnResume(appUpdateManager, this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * setIntent replaces the stored intent, so initControl, which reads getIntent(), routes the
     * new extras when a running activity is reused.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initControl();
    }


    // Initialize In-App Updates
    private void initializeInAppUpdates() {
        // Creates the update manager and sets up flexible updates through InAppUpdate before
        // asking for update info.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            InAppUpdate.setFlexibleUpdate(appUpdateManager, this);
            checkForUpdates();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Check for updates
    private void checkForUpdates() {
        // Update info arrives asynchronously; only success is handled, through the static
        // onAppUpdateInfo.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(MainActivity::onAppUpdateInfo);
        }
    }


    // Notification Permission Handling
    private void handleNotificationPermissionResult(int[] grantResults) {
        if (grantResults.length > 0) {
            boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    // Foreground Service Permission Handling
    private void handleForegroundServicePermissionResult(int[] grantResults) {
        boolean allGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        startServiceSafely();
    }

    /**
     * GET request for a JSON object; Volley delivers the response or the error on the main thread
     * to the two handlers below.
     */
    private void fetchAdConfiguration() {
        String url = "https://config.example/apps/phone-cleaner/ad_unit3.json";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> adConfigResponse(response),
                error -> adConfigError(error));

        requestQueue.add(request);
    }

    /**
     * Reads ads_enabled as a boolean and saves it under the same key in MyAppPrefs; if the key is
     * missing or not a boolean, the JSONException is caught and the stored value stays as it was.
     */
    private void adConfigResponse(JSONObject response) {
        try {
            boolean adsEnabled = response.getBoolean(ADS_ENABLED_KEY);

            // Lưu trạng thái vào SharedPreferences
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(ADS_ENABLED_KEY, adsEnabled);
            editor.apply();
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    public static void adConfigError(VolleyError error) {
        error.getMessage();
    }
}
