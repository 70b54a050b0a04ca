/*
 * Acts as the launch screen and decides where the app goes next from the launching intent. On
 * Android 13 and later it first requests notification permission, and showNextScreen runs only
 * after the answer, whether the user grants it or not. showNextScreen picks a URI from the "url"
 * extra or the intent data. It then either resolves that URI through Firebase Dynamic Links, shows
 * SplashScreenFragment, or, when this activity is not the task root, hands the intent to
 * navigation or the Batch landing and finishes. The chosen fragment is kept in a field so that
 * activity results can be forwarded to it.
 */
package com.zensavo.cookeat.splashscreen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.batch.BatchHelper;
import com.zensavo.modchartev2.activity.GSThemeActivity;
import com.zensavo.modcore.service.core.brand.GSBrandService;
import com.zensavo.modnavigation.service.NavigationManager;

import org.koin.java.KoinJavaComponent;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class SplashScreenActivity extends GSThemeActivity {

    private SplashScreenFragment mSplashScreenFragment;
    /**
     * These are resolved from Koin when the activity object is built, before onCreate.
     */
    private final GSBrandService mBrandService = KoinJavaComponent.get(GSBrandService.class);
    private final BatchHelper mBatchHelper = KoinJavaComponent.get(BatchHelper.class);
    private static final String EXTRA_URL = "url";

    /**
     * This is registered as a field initializer because an activity-result launcher has to be
     * registered before the activity reaches STARTED. The grant result is ignored, so routing
     * continues either way.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                showNextScreen();
            });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive before any fragment has been launched are dropped.
        if (mSplashScreenFragment != null) {
            mSplashScreenFragment.handleActivityResults(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if(mBrandService.isConfigured()){
            setTheme(mBrandService.getTheme());
        }
        // This lets the splash layout draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash_screen);

        /* in Android 13, we need to ask push permission */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the permission is missing, routing waits for the launcher callback instead of
            // running here.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else  {
                showNextScreen();
            }
        } else {
            showNextScreen();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwards the result to EasyPermissions, which dispatches it to this activity's
        // permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void showNextScreen() {
        // A "url" string extra takes priority over the intent's data URI.
        Uri deepLinkUrl = getIntent() != null ? getIntent().getData() : null;
        String urlFromStringExtra = (getIntent() != null) ? getIntent().getStringExtra(EXTRA_URL) : null;
        Uri extraUri = urlFromStringExtra != null ? Uri.parse(urlFromStringExtra) : null;
        Uri uri = null;

        if (extraUri != null) {
            uri = extraUri;
        } else if (deepLinkUrl != null) {
            // Any data URI whose text contains "splashscreen" skips link handling and shows the
            // plain splash.
            if (deepLinkUrl.toString().contains("splashscreen")) {
                launchSplashScreenFragment(null);
                return;
            } else if (getString(R.string.app_host).equals(deepLinkUrl.getAuthority())) {
                uri = null;
            } else {
                uri = deepLinkUrl;
            }
        }

        // Given a URI, resolution goes through Firebase. Without one, a task-root launch shows the
        // splash, and any other launch lets BatchHelper handle the extras and closes this screen.
        if (uri != null) {
            getDeepLink(uri);
        } else if (isTaskRoot()) {
            launchSplashScreenFragment(null);
        } else {
            mBatchHelper.handleMobileLandingIfHasOne(getIntent().getExtras(), this);
            finish();
        }
    }

    private void getDeepLink(final Uri uri) {
        // The listeners are bound to this activity, so they are removed if the activity stops
        // before the lookup completes.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(uri)
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    Uri deepLink = uri;
                    // With no dynamic-link data the raw URI is used. deepLink can be null only
                    // when the resolved data carries no link.
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }

                    if (deepLink == null) {
                        launchSplashScreenFragment(null);
                    } else if (isTaskRoot()) {
                        // At the task root the app still needs its splash start-up, so the link is
                        // handed to the fragment. Otherwise navigation is done directly.
                        launchSplashScreenFragment(deepLink);
                    } else {
                        NavigationManager.getInstance().goToUri(this, deepLink);
                        finish();
                    }
                })
                .addOnFailureListener(this, e -> {
                    Timber.e(e);
                    launchSplashScreenFragment(null);
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping without finishing means the user left before routing completed, and this is
        // reported to Crashlytics as a non-fatal exception.
        Timber.v("onStop(): is stopped by user? %s", !isFinishing());
        if (!isFinishing()) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("App might be in a blocking state and cannot go to the next screen"));

        }
    }

    private void launchSplashScreenFragment(Uri dynamicLink) {
        // Init the fragment
        mSplashScreenFragment = findOrCreateFragment(dynamicLink);
    }

    private SplashScreenFragment findOrCreateFragment(Uri dynamicLink) {
        // An existing fragment in the container, for example after recreation, is reused, so
        // repeated calls never add a second one.
        SplashScreenFragment fragment = (SplashScreenFragment) getFragmentById();
        if (fragment == null) {
            fragment = SplashScreenFragment.newInstance(dynamicLink);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fl_splash_screen_container, fragment);
            // When the manager is destroyed the commit is skipped, but the detached fragment is
            // still returned and stored.
            if (!fm.isDestroyed()) {
                ft.commit();
            }
        }

        return fragment;
    }

    private Fragment getFragmentById() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_splash_screen_container);
    }
}
