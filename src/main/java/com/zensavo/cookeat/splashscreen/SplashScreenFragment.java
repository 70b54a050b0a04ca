/*
 * Splash screen fragment that acts as the View for a SplashScreenContract presenter, which Koin
 * injects with this fragment as its parameter. The presenter is started on every resume and paused
 * on every pause, and it drives the flow by calling back into the display and navigation methods
 * here: version and logo, theme, upgrade and error dialogs, cookie consent, language and appliance
 * selection, onboarding, then the next screen. Results of launched screens come back through
 * handleActivityResults and are forwarded to the presenter. The view fields are bound in
 * onCreateView, before onResume starts the presenter that uses them.
 */
package com.zensavo.cookeat.splashscreen;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.batch.BatchHelper;
import com.zensavo.cookeat.extension.ActivityExtKt;
import com.zensavo.cookeat.inspiration.InspirationActivity;
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity;
import com.zensavo.modble.components.GSPermissionUtils;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization;
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper;
import com.zensavo.moddatatracking.ui.LegalWebViewActivity;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modeventcollector.events.GSPageLoadEvent;
import com.zensavo.modlanguageselector.ui.dialog.LanguageDialogLanguageCountryNotSupported;
import com.zensavo.modlanguageselector.ui.interfaces.OnLanguageDialogNotSupportedNavigation;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import pub.devrel.easypermissions.AppSettingsDialog;

public class SplashScreenFragment extends Fragment implements SplashScreenContract.View, OnLanguageDialogNotSupportedNavigation {
    /**
     * handleActivityResults forwards a result under this code to the presenter only when it is
     * RESULT_OK; other outcomes are dropped.
     */
    private  static final int REQUEST_CODE_APPLIANCE_SELECTION = 666;
    /**
     * The request code that handleActivityResults matches to decode the outcome of the cookies
     * screen.
     */
    private  static final int REQUEST_CODE_LEGAL_COOKIES = 1992;

    /**
     * Argument key shared by newInstance, which writes the URI, and onCreate, which reads it back.
     */
    private  static final String KEY_NEXT_ACTIVITY_URI = "NEXT_ACTIVITY_URI";

    private ViewGroup mVgContainer;
    private ImageView mIvBrandLogo;
    private LanguageDialogLanguageCountryNotSupported mMarketNotSupportedDialog;
    /**
     * Null when no URI was passed. goToNextActivity also treats a URI with an empty path as
     * absent.
     */
    private Uri mNextActivityUri;
    private TextView mTvVersion;
    private ContentLoadingProgressBar mLoader;

    /**
     * Used only by startOnboardingActivity when the onboarding is launched with a result.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    private final Lazy<GSEventCollector> mEventCollector = KoinJavaComponent.inject(GSEventCollector.class);
    private final Lazy<DataTrackingPrefHelper> mDataTrackingPrefHelper = KoinJavaComponent.inject(DataTrackingPrefHelper.class);
    private final Lazy<BatchHelper> mBatchHelper = KoinJavaComponent.inject(BatchHelper.class);
    /**
     * The supplier hands this fragment to Koin as the presenter's parameter so the presenter can
     * call back into the view. Resolution is lazy and happens on the first getValue call.
     */
    private final Lazy<SplashScreenContract.Presenter> mPresenter =
            KoinJavaComponent.inject(SplashScreenContract.Presenter.class, null, () -> ParametersHolderKt.parametersOf(this));

    /**
     * Stores the URI in the arguments Bundle rather than a field, so it is restored with the
     * fragment when the system recreates it.
     */
    public static SplashScreenFragment newInstance(Uri activityUri) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_NEXT_ACTIVITY_URI, activityUri);

        SplashScreenFragment fragment = new SplashScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the launcher here in onCreate meets the AndroidX rule that launchers are
        // registered before the fragment is started.
        Bundle args = getArguments();
        if (args != null) {
            mNextActivityUri = args.getParcelable(KEY_NEXT_ACTIVITY_URI);
        }
        // results of the onboarding launched through the launcher are handled as request code 1988
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResults(1988, result.getResultCode(), result.getData()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These views are kept in fields because the presenter callbacks (logo, loader,
        // background, version) use them after this method returns.
        View root = inflater.inflate(R.layout.fragment_splash_screen, container, false);

        mVgContainer = root.findViewById(R.id.clContainer);
        mIvBrandLogo = root.findViewById(R.id.iv_brand_logo);
        mLoader = root.findViewById(R.id.pb_loader);
        mTvVersion = root.findViewById(R.id.tv_version);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the presenter starts again when the user returns from any
        // activity launched from here.
        mPresenter.getValue().start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Applies the new configuration in place to the base context's resources.
            // updateLanguage relies on this with a Configuration that carries only a locale.
            Resources resources = activity.getBaseContext().getResources();
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.getValue().onPause();
    }

    @Override
    public boolean isActive() {
        // Returns false once the fragment is detached or its state has been saved, so the
        // presenter can avoid actions that would fail after onSaveInstanceState.
        return isAdded() && !getParentFragmentManager().isStateSaved();
    }

    @Override
    public void displayVersion() {
        try {
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            String version = packageInfo.versionName;
            // The version text comes out as, for example, "1.2.0 - 120". getLongVersionCode needs
            // API 28 or higher.
            long code = packageInfo.getLongVersionCode();
            mTvVersion.setText(String.format(Locale.getDefault(), "%s - %d", version, code));
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package should always resolve. If it does not, the version text is simply
            // left unchanged.
            e.printStackTrace();
        }
    }


    @Override
    public void showMustUpgradeDialog() {
        // The dialog is not cancelable, so its only way out is the button, which opens the store
        // and finishes the activity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), com.zensavo.modchartev2.R.style.GSDialogTheme);

        alertDialogBuilder.setTitle(getString(R.string.common_mustupgrade_alert_title))
                .setMessage(getString(R.string.common_mustupgrade_alert_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.common_mustupgrade_alert_button_android), (dialog, i) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (getContext() != null) {
                        // The store URL template is filled with the package name. When no context
                        // is attached, the intent is started with no data.
                        intent.setData(Uri.parse(String.format(getString(com.zensavo.modappfeedback.R.string.open_playstore), getContext().getPackageName())));
                    }
                    startActivity(intent);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();
    }

    @Override
    public void showLocaleLanguageNotAvailableDialog(Localization defaultLocalization) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // Only one dialog instance is kept, and its callback is set once. Later calls show it
        // again only when it is not currently added, and they ignore their defaultLocalization
        // argument.
        if (mMarketNotSupportedDialog == null) {
            mMarketNotSupportedDialog = LanguageDialogLanguageCountryNotSupported.newInstance(defaultLocalization);
            mMarketNotSupportedDialog.setCallback(this);
            mMarketNotSupportedDialog.show(fragmentManager, "LanguageCountryNotSupportedDialog");
        } else if (!mMarketNotSupportedDialog.isAdded()) {
            mMarketNotSupportedDialog.show(fragmentManager, "LanguageCountryNotSupportedDialog");
        }
    }

    @Override
    public void showCookiesValidationDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The cookies screen's outcome is read by handleActivityResults under
        // REQUEST_CODE_LEGAL_COOKIES.
        NavigationManager.getInstance().goToForResult(activity, "CookiesPath", REQUEST_CODE_LEGAL_COOKIES);
    }

    @Override
    public void displayApplianceSelection() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // The extras ask the selection screen to save to the database, show detail information
        // while editing and use list mode.
        NavigationManager.getInstance().goToForResult(
                activity,
                "ApplianceSelectionV3Path",
                REQUEST_CODE_APPLIANCE_SELECTION,
                new NavigationParameter("EXTRA_WITH_DATABASE_SAVE", true),
                new NavigationParameter("EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", true),
                new NavigationParameter("EXTRA_IS_LIST", true)
        );
    }

    @Override
    public void handleActivityResults(int requestCode, int resultCode, Intent data) {
        // Only the appliance and cookies codes are handled. Results under 1988 (onboarding) and
        // 7000 (languages) fall through without any action.
        if (requestCode == REQUEST_CODE_APPLIANCE_SELECTION && resultCode == Activity.RESULT_OK) {
            mPresenter.getValue().onApplianceSelectionResultReceived(data);
        } else if (requestCode == REQUEST_CODE_LEGAL_COOKIES) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing EXTRA_RESULT reads as -1 and reaches the default branch, so it is
                // reported as an error.
                int result = data.getIntExtra("EXTRA_RESULT", -1);
                switch (result) {
                    case LegalWebViewActivity.RESULT_SUCCESS :
                        mPresenter.getValue().onLegalCookiesOkReceived();
                        break;
                    case LegalWebViewActivity.RESULT_CANCELLED :
                        mPresenter.getValue().onLegalCookiesCancelReceived();
                        break;
                    case LegalWebViewActivity.RESULT_ERROR :
                        mPresenter.getValue().onLegalCookiesErrorReceived();
                        break;
                    default:
                        mPresenter.getValue().onLegalCookiesErrorReceived();
                        break;
                }
            } else {
                // A non-OK result, or an OK result with no data, counts as the user cancelling.
                mPresenter.getValue().onLegalCookiesCancelReceived();
            }
        }
    }

    @Override
    public void displayOnBoarding(Boolean launchWithResult) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The onboarding intent is built before the branch is chosen, so the screenshot is
        // captured and the loader hidden even when the navigation path is used and the intent goes
        // unused.
        startOnboardingActivity(launchWithResult, activity, "OnBoardingPath", generateOnBoardingV2Intent(activity));
    }

    @Override
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showError() {
        // Not cancelable either. Its only button finishes the activity and ends the first launch.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), com.zensavo.modchartev2.R.style.GSDialogTheme);

        alertDialogBuilder.setTitle(getString(R.string.common_splashscreen_firstlaunch_alert_title))
                .setMessage(getString(R.string.common_splashscreen_firstlaunch_alert_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.common_ok), (dialog, i) -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();
    }

    @Override
    public void displayLanguageSelection() {
        NavigationParameter isFirstSelectionNavigationParam =
                new NavigationParameter("EXTRA_IS_FIRST_SELECTION", true);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A selection made on this screen returns under 7000, which handleActivityResults does
            // not handle.
            NavigationManager.getInstance().goToForResult(
                    activity,
                    "LanguagesPath",
                    7000,
                    isFirstSelectionNavigationParam);
        }
    }

    @Override
    public void displayBrandLogo(@DrawableRes int brandLogoResourceId) {
        // The logo is shown only once the presenter supplies the brand's drawable.
        mIvBrandLogo.setImageResource(brandLogoResourceId);
        mIvBrandLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateLanguage(String language, String country) {
        Configuration configuration = new Configuration();
        // For example, "fr" and "FR" produce the fr_FR locale. It is applied to the base context
        // resources through onConfigurationChanged.
        configuration.setLocale(new Locale(language, country));
        onConfigurationChanged(configuration);
    }

    @Override
    public void setTheme(@StyleRes int resource) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTheme(resource);
        }

        // Tints the loader with the accent colour resolved from the loader's own context. This
        // needs mLoader bound by onCreateView.
        mLoader.getIndeterminateDrawable().setColorFilter(CharteUtils.getAccentColor(mLoader.getContext()), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setBackgroundColorAttr(@AttrRes int attributeResourceId) {
        Context context = getContext();
        if (context == null) return;
        // The attribute is resolved to a concrete colour in the current context before it is
        // applied, and nothing happens while detached.
        int color = CharteUtils.getColor(context, attributeResourceId);
        mVgContainer.setBackgroundColor(color);
    }

    @Override
    public void enableBatch() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // Batch is enabled with the tracking preferences' user flag and anonymous id.
        mBatchHelper.getValue().enableBatch(
                activity,
                mDataTrackingPrefHelper.getValue().getUserFlagCustom(),
                mDataTrackingPrefHelper.getValue().getAnonymousId()
        );
    }

    @Override
    public void goToNextActivity(Boolean launchWithResult) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A deep-link URI with a non-empty path takes priority over launchWithResult.
            if (mNextActivityUri != null && !mNextActivityUri.getPath().isEmpty()) {
                NavigationManager.getInstance().goToUri(activity, mNextActivityUri);
            } else {
                if(launchWithResult) {
                    // Zero enter and exit animations, so the switch to InspirationActivity shows
                    // no system transition. After starting it, the presenter is told the
                    // transition has been scheduled.
                    Bundle startupOptions = ActivityOptions.makeCustomAnimation(getContext(), 0, 0).toBundle();
                    startActivity(generateFirstActivityIntent(activity), startupOptions);

                    mPresenter.getValue().onTransitionSchedule();
                }else
                    NavigationManager.getInstance().goTo(activity, "InspirationPath");
            }
            // Reached in every branch while attached, so the splash activity never stays on the
            // back stack.
            finish();
        }
    }

    @Override
    public void onDialogNotSupportedNavigationDefaultChoiceClicked(Localization defaultLocalization) {
        // Both dialog buttons only hand the choice to the presenter, which decides what to do
        // next.
        mPresenter.getValue().onDefaultLanguageSelected(defaultLocalization);
    }

    @Override
    public void onDialogNotSupportedNavigationUserChoiceClicked() {
        mPresenter.getValue().onChooseLanguageSelected();
    }

    @Override
    public void dispatchPageLoadEvent() {
        // The page is reported as the "Home_Splash" page of the "HOME" section.
        GSPageLoadEvent gsPageLoadEvent = new GSPageLoadEvent("HOME", "Home_Splash");
        mEventCollector.getValue().collectPageLoad(gsPageLoadEvent);
    }

    @Override
    public void requestBlePermission() {
        // BLE runtime permissions exist only from Android 12 (S) on. Below that, this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (GSPermissionUtils.isBlePermissionDenied(getActivity())) {
                // user has forever denied permission, going to settings for him
                AppSettingsDialog dialog = new AppSettingsDialog.Builder(this).build();
                dialog.show();
            } else {
                // permission is denied but not forever, so we trigger the native one
                GSPermissionUtils.forceRequestBlePermission(getActivity());
            }
        }
    }

    @Override
    public void toggleLoading(boolean isLoading) {
        if (isLoading) {
            mLoader.show();
        } else {
            mLoader.hide();
        }
    }

    private Intent generateOnBoardingV2Intent(Activity activity) {
        // The screenshot of the current screen is passed as an extra to OnBoardingV2Activity.
        byte[] screenshot = getScreenshotByteArray(activity);

        final Intent intent = new Intent(activity, OnBoardingV2Activity.class);
        intent.putExtra("EXTRA_SCREENSHOT_PREVIOUS_SCREEN", screenshot);
        return intent;
    }

    private Intent generateFirstActivityIntent(Activity activity) {
        byte[] screenshot = getScreenshotByteArray(activity);
        // Copies the splash activity's incoming extras so that data it was launched with reaches
        // InspirationActivity along with the screenshot.
        Bundle bundle = activity.getIntent().getExtras();

        final Intent intent = new Intent(activity, InspirationActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("EXTRA_SCREENSHOT_PREVIOUS_SCREEN", screenshot);
        return intent;
    }

    private byte[] getScreenshotByteArray(Activity activity) {
        // The loader is hidden before capture so it does not appear in the screenshot. It is also
        // set to GONE directly because ContentLoadingProgressBar.hide may defer hiding until its
        // minimum display time has passed.
        toggleLoading(false);
        mLoader.setVisibility(View.GONE);
        return ActivityExtKt.getScreenshotByteArray(activity);
    }

    private void startOnboardingActivity(Boolean launchWithResult, FragmentActivity activity, String nextActivity, Intent onBoardingV2Intent) {
        if (launchWithResult) {
            if (activity != null){
                // Launching through the launcher sends the result to handleActivityResults under
                // 1988. The presenter is then told the transition has been scheduled.
                activityResultLauncher.launch(onBoardingV2Intent);
                mPresenter.getValue().onTransitionSchedule();
            }
        } else {
            // Opens the route by name with request code 1988, and the prepared intent is not used
            // in this branch.
            NavigationManager.getInstance().goToForResult(activity, nextActivity, 1988);
        }
    }

    @Override
    public void displayMandatoryAccount() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opened without a request code, so no result comes back through
            // handleActivityResults.
            NavigationManager.getInstance().goTo(activity, "MandatoryAccountPath");
        }
    }
}
