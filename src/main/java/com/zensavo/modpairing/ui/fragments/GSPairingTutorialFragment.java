/*
 * Runs the pairing tutorial as a small state machine over Step; showStep resets the shared buttons
 * and texts, then fills them in for the chosen step. The first step comes from the loaded
 * configuration and the Bluetooth check. Prerequisite work goes through a view model: its state
 * updates the instructions, and its events launch permission requests and settings screens. BLE
 * status from the base class moves the search on to connection, success or failure. Buttons and
 * back report cancel, failure or success to GSPairingApi's exit listeners, and the retry button on
 * the failure screen returns to the prerequisites or the search.
 */
package com.zensavo.modpairing.ui.fragments;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.GSPermissionUtils;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modpairing.R;
import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.api.GSPairingUiParams;
import com.zensavo.modpairing.api.beans.GSPairingConfig;
import com.zensavo.modpairing.api.beans.GSPairingConnectionStatus;
import com.zensavo.modpairing.ui.activities.GSPairingTutorialActivity;
import com.zensavo.modpairing.ui.fragments.prerequisite.GSPairingPrerequisiteContract;
import com.zensavo.modpairing.ui.fragments.prerequisite.GSPairingPrerequisiteViewModel;
import com.zensavo.modpairing.ui.widgets.GSConnectionView;
import com.zensavo.modpairing.ui.widgets.GSPairingSubview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The pairing tutorial: Bluetooth (and location) prerequisites, search of the appliance, connection,
 * then success or failure. Its end is told to the {@link GSPairingApi} exit listeners.
 */
public class GSPairingTutorialFragment extends AbsGSPairingToolbarFragment {

    public static final String PAIRING_TUTORIAL_FRAGMENT_TAG = "GSPairingTutorialFragment";

    /**
     * Time given to the search of the appliance, in seconds.
     */
    private static final int SCAN_DURATION = 15;

    /**
     * Request code sent with the fine-location permission request that an AskLocationPermission
     * event starts.
     */
    private static final int REQUEST_CODE_LOCATION = 4241;

    /**
     * PREREQUISITES and FAIL wait for the user, DISCOVERING and IN_PROGRESS wait for BLE status,
     * and COMPLETE waits for the close button.
     */
    enum Step {
        PREREQUISITES,
        DISCOVERING,
        IN_PROGRESS,
        COMPLETE,
        FAIL
    }

    /**
     * Null until the first showStep in onViewCreated; the status and prerequisite callbacks check
     * it before acting.
     */
    private Step mStep;
    private TextView mTitle;
    private TextView mInstructions;
    private ViewGroup mSubviewContainer;
    private Button mOkButton;
    private Button mCancelButton;
    private Button mCustomerServiceButton;
    private Button mMoreInformationButton;
    /**
     * Set only while the current step's subview is a GSConnectionView, and cleared on every step
     * change.
     */
    @Nullable
    private GSConnectionView mConnectionView;
    private GSPairingPrerequisiteViewModel mPrerequisiteViewModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pairing;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitle = view.findViewById(R.id.pairing_title);
        mInstructions = view.findViewById(R.id.pairing_instructions);
        mSubviewContainer = view.findViewById(R.id.fl_connection_view_container);
        mOkButton = view.findViewById(R.id.pairing_ok);
        mCancelButton = view.findViewById(R.id.pairing_cancel);
        mCustomerServiceButton = view.findViewById(R.id.customer_service_button);
        mMoreInformationButton = view.findViewById(R.id.btMoreInformation);

        // Scoped to this fragment, so the view model and its state survive a configuration change
        // of the screen.
        mPrerequisiteViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(GSPairingPrerequisiteViewModel.class);
        // Both streams are observed on the main thread because their handlers touch views; the
        // subscriptions live until onDestroyView.
        mDisposables.add(mPrerequisiteViewModel.getState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPrerequisiteState));
        mDisposables.add(mPrerequisiteViewModel.getEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPrerequisiteEvent));

        // Outside the failure screen, Cancel notifies cancellation; showStep sets this listener
        // again each time it runs.
        mCancelButton.setOnClickListener(v -> GSPairingApi.getInstance().notifyExitCancel());
        mCustomerServiceButton.setOnClickListener(v -> GSPairingApi.getInstance().notifyExitFail(true));
        mMoreInformationButton.setOnClickListener(v -> mPrerequisiteViewModel.userIntentToActions(
                GSPairingPrerequisiteContract.GSPairingPrerequisiteUserIntent.OnMoreInformationButtonClicked.INSTANCE));

        // Runs on every view creation, so the step is recomputed rather than restored.
        showStep(getFirstStep());
    }

    /**
     * Order matters: an incompatible phone fails before any Bluetooth check, and a not-found
     * resume fails only once the prerequisites hold. For example, resuming step NOT_FOUND with
     * Bluetooth off gives PREREQUISITES, while with Bluetooth on and the permissions granted it
     * gives FAIL.
     */
    private Step getFirstStep() {
        GSPairingConfig configuration = GSPairingApi.getInstance().getConfiguration();
        if (configuration != null && !configuration.isBleCompatible()) {
            return Step.FAIL;
        }
        if (!GSPairingApi.getInstance().isBluetoothPrerequisiteValid()) {
            return Step.PREREQUISITES;
        }
        if (configuration != null && configuration.getResumingStep() == GSPairingConfig.RESUMING_STEP_NOT_FOUND) {
            return Step.FAIL;
        }
        return Step.DISCOVERING;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked after super.onResume, which registers the BLE listener. On the prerequisite step
        // the view model is told the screen is back, for example after the settings screens that
        // onPrerequisiteEvent opens.
        if (mStep == Step.PREREQUISITES) {
            mPrerequisiteViewModel.userIntentToActions(
                    GSPairingPrerequisiteContract.GSPairingPrerequisiteUserIntent.OnViewResumed.INSTANCE);
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable, so a re-created view
        // can subscribe again in onViewCreated.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Back during the tutorial cancels it.
     *
     * @return true when back was handled here
     */
    public boolean dispatchOnBackPressed() {
        // Back is always consumed here; leaving the tutorial is up to the exit listeners.
        GSPairingApi.getInstance().notifyExitCancel();
        return true;
    }

    /**
     * Every step starts from the same baseline: an empty subview area, a visible OK button, hidden
     * customer-service and more-information buttons, and a Cancel button that notifies
     * cancellation.
     */
    private void showStep(Step step) {
        mStep = step;
        mSubviewContainer.removeAllViews();
        // Dropped before the new subview is created, so a connection view from an earlier step is
        // never updated.
        mConnectionView = null;
        mOkButton.setVisibility(View.VISIBLE);
        mCustomerServiceButton.setVisibility(View.GONE);
        mMoreInformationButton.setVisibility(View.GONE);
        mCancelButton.setText(R.string.pairing_mainview_button_cancel);
        mCancelButton.setOnClickListener(v -> GSPairingApi.getInstance().notifyExitCancel());
        GSPairingUiParams uiParams = GSPairingApi.getInstance().getUiParams();
        switch (step) {
            case PREREQUISITES:
                mTitle.setText(R.string.pairing_mainview_navigation_title);
                mInstructions.setText(R.string.pairing_prerequisites_instructions_android);
                mOkButton.setText(R.string.pairing_mainview_button_next);
                mMoreInformationButton.setVisibility(View.VISIBLE);
                mOkButton.setOnClickListener(v -> mPrerequisiteViewModel.userIntentToActions(
                        GSPairingPrerequisiteContract.GSPairingPrerequisiteUserIntent.OnMainButtonClicked.INSTANCE));
                break;
            case DISCOVERING:
                mTitle.setText(R.string.pairing_appliance_plug_title);
                mInstructions.setText(R.string.pairing_confirmation_waiting_title);
                mOkButton.setVisibility(View.GONE);
                // The subview is shown first, then the scan starts. The scan may switch straight
                // to FAIL inside this call when no appliance is loaded or the scan throws.
                showSubview(uiParams != null ? uiParams.getDiscoverStepSubview() : null);
                startSearch();
                break;
            case IN_PROGRESS:
                mTitle.setText(R.string.pairing_appliance_connect_title);
                mInstructions.setText(R.string.pairing_confirmation_waiting_title);
                mOkButton.setVisibility(View.GONE);
                showSubview(uiParams != null ? uiParams.getProgressStepSubview() : null);
                // Only a client subview that is a GSConnectionView is given the CONNECTING state.
                if (mConnectionView != null) {
                    mConnectionView.setState(GSConnectionView.STATE.CONNECTING);
                }
                break;
            case COMPLETE:
                mTitle.setText(R.string.pairing_confirmation_success_title);
                mInstructions.setText(R.string.pairing_confirmation_success_description);
                mOkButton.setText(R.string.pairing_mainview_button_close);
                mCancelButton.setVisibility(View.GONE);
                // On this screen, the close button is the only caller of notifyExitSuccess.
                mOkButton.setOnClickListener(v -> GSPairingApi.getInstance().notifyExitSuccess());
                break;
            case FAIL:
            default:
                mTitle.setText(R.string.pairing_confirmation_error_title);
                mInstructions.setText(R.string.pairing_confirmation_error_description);
                mOkButton.setText(R.string.pairing_mainview_button_retry);
                mCustomerServiceButton.setVisibility(View.VISIBLE);
                mCancelButton.setText(R.string.pairing_mainview_button_later);
                mCancelButton.setOnClickListener(v -> GSPairingApi.getInstance().notifyExitFail(false));
                // Retry re-checks Bluetooth and the permissions, so it skips prerequisites fixed
                // in the meantime and returns to them otherwise.
                mOkButton.setOnClickListener(v -> showStep(GSPairingApi.getInstance().isBluetoothPrerequisiteValid()
                        ? Step.DISCOVERING : Step.PREREQUISITES));
                break;
        }
    }

    private void showSubview(@Nullable GSPairingSubview subview) {
        if (subview != null) {
            // A new view is built each time a step shows the subview.
            View view = subview.createView(requireContext());
            if (view instanceof GSConnectionView) {
                mConnectionView = (GSConnectionView) view;
            }
            mSubviewContainer.addView(view);
        }
    }

    private void startSearch() {
        GSBleAppliance appliance = getPairedAppliance();
        // Without a loaded appliance there is nothing to scan for, so the tutorial fails at once.
        if (appliance == null) {
            showStep(Step.FAIL);
            return;
        }
        try {
            // The search lasts SCAN_DURATION seconds; its outcome arrives later through
            // onConnectionStatusChanged.
            GSBleManager.getInstance().scan(SCAN_DURATION, appliance);
        } catch (IllegalStateException e) {
            showStep(Step.FAIL);
        }
    }

    @Override
    public void onConnectionStatusChanged(GSPairingConnectionStatus status) {
        // Status events are ignored on the prerequisite, success and failure screens, so a late
        // disconnect after success does not turn it into a failure.
        if (mStep != Step.DISCOVERING && mStep != Step.IN_PROGRESS) {
            return;
        }
        switch (status) {
            case CONNECTING:
                // Bonding, connecting and connected all arrive as CONNECTING. Only the first one
                // moves the search to IN_PROGRESS; later ones leave the screen as it is.
                if (mStep == Step.DISCOVERING) {
                    showStep(Step.IN_PROGRESS);
                }
                break;
            case READY:
                // READY completes from either waiting step, even if no CONNECTING came first.
                showStep(Step.COMPLETE);
                break;
            case NOT_FOUND:
            case DISCONNECTED:
            default:
                // Not found and disconnected both end on the failure screen.
                showStep(Step.FAIL);
                break;
        }
    }

    private void onPrerequisiteState(GSPairingPrerequisiteContract.GSPairingPrerequisiteState state) {
        // State updates can still arrive after the step has moved on; they are ignored then so
        // they do not overwrite other steps' instructions.
        if (mStep != Step.PREREQUISITES) {
            return;
        }
        GSPairingPrerequisiteContract.GSPairingPrerequisiteState.PairingInstructionState instruction = state.getPairingInstructionState();
        if (instruction instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteState.PairingInstructionState.PairingReady) {
            mInstructions.setText(R.string.pairing_prerequisites_everything_enabled_android);
        } else if (instruction instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteState.PairingInstructionState.LocationShouldBeEnabled) {
            mInstructions.setText(R.string.pairing_prerequisites_location_disabled_android);
        } else if (instruction instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteState.PairingInstructionState.BluetoothAndLocationShouldBeEnabled) {
            mInstructions.setText(R.string.pairing_prerequisites_instructions_android);
        } else {
            // Any other instruction state falls back to the Bluetooth-disabled text.
            mInstructions.setText(R.string.pairing_prerequisites_bluetooth_disabled_title);
        }
    }

    private void onPrerequisiteEvent(GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent event) {
        if (event instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent.NotifyStepSuccess) {
            // A success that arrives after the step has already changed is ignored, so the search
            // is not started twice.
            if (mStep == Step.PREREQUISITES) {
                showStep(Step.DISCOVERING);
            }
        } else if (event instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent.AskLocationPermission) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
        } else if (event instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent.EnableLocation) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (event instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent.AskBluetoothPermission) {
            GSPermissionUtils.forceRequestBlePermission(requireActivity());
        } else if (event instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent.EnableBluetooth) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else if (event instanceof GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent.LaunchDetails
                && getActivity() instanceof GSPairingTutorialActivity) {
            // Details open only when the host is a GSPairingTutorialActivity, which supplies the
            // activity class; otherwise the event is ignored.
            startActivity(new Intent(getActivity(), ((GSPairingTutorialActivity) getActivity()).getPairingDetailsActivityClass()));
        }
    }
}
