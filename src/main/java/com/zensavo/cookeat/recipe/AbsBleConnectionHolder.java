/*
 * Links a recipe addon to one BLE appliance held by the shared GSBleManager singleton. initBLE
 * takes the first appliance the manager knows for the subclass's service UUID. connectToAppliance
 * then does one of three things: it reports the appliance ready at once, opens pairing through
 * StartPairingActivityListener, or scans with a one-shot connection listener. onBecameStartup
 * installs a long-lived listener that turns events for that appliance into sticky BleEvent posts
 * on EventBus, analytics events and appliance-state publishing. onRemoved tears all of this down.
 * Subclasses supply the service UUID, the frame parser and the pack transfer.
 */
package com.zensavo.cookeat.recipe;

import android.bluetooth.BluetoothDevice;

import com.zensavo.cookeat.analytics.AnalyticsUtils;
import com.zensavo.cookeat.appliance.AppliancePrefHelper;
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.connectionholder.AbsConnectionHolder;
import com.zensavo.cookeat.modrecipes.api.connectionholder.ApplianceMessage;
import com.zensavo.cookeat.modrecipes.api.connectionholder.AppliancePairingState;
import com.zensavo.cookeat.modrecipes.api.connectionholder.BleConnectionHolder;
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.TransferPackBinaryApplianceMessage;
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload.UploadRecipeApplianceMessage;
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager;
import com.zensavo.cookeat.module.GSModulesHelper;
import com.zensavo.cookeat.pairing.CktDiscoveringSubview;
import com.zensavo.cookeat.pairing.CktPairingProgressSubview;
import com.zensavo.cookeat.productdomain.usecase.GetProductDomainIllustrationUseCase;
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCase;
import com.zensavo.cookeat.utils.CLog;
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState;
import com.zensavo.modble.GSBleConstants;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.managers.AbsGSBleManager;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modble.parsers.AbsGSFrameParser;
import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.api.GSPairingUiParams;
import com.zensavo.modpairing.api.beans.GSPairingConfig;
import com.zensavo.modpairing.interfaces.GSPairingExitTutorialListener;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.UUID;

import kotlin.NotImplementedError;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 *
 * This provide holder with util method to manage ble connections.
 * The first manageable appliance found by {@link #initBLE()} will be provided by {@link #getBleAppliance()}.
 */

public abstract class AbsBleConnectionHolder<T extends GSBleAppliance> extends AbsConnectionHolder implements BleConnectionHolder {
    /**
     * Both use cases are resolved from Koin when an instance is constructed, so they must be
     * registered before any subclass is created.
     */
    protected final GetProductDomainIllustrationUseCase mGetProductDomainIllustrationUseCase = KoinJavaComponent.get(GetProductDomainIllustrationUseCase.class);
    protected final PublishAppliancesStateUseCase publishAppliancesState = KoinJavaComponent.get(PublishAppliancesStateUseCase.class);
    protected AddonRecipeManager mAddonRecipeManager;
    protected AddonManager mAddonManager;
    /**
     * Every listener callback below compares the incoming appliance with this field using equals,
     * so events for other appliances are ignored. initBLE replaces it only when the manager
     * already knows an appliance; otherwise the value held before the call is used.
     */
    protected T mBleAppliance;
    /**
     * This field is stamped into every BleEvent posted here and is the key getAddon uses to look
     * up the addon. No code in this class assigns it.
     */
    protected long mAddonId;
    /**
     * This parser is added to the manager only on initBLE's path where no matching appliance is
     * known yet.
     */
    protected AbsGSFrameParser mFrameParser;
    /**
     * When this is null, startPairingActivity logs an error and opens nothing, so the pairing
     * branches of connectToAppliance then do nothing visible.
     */
    protected StartPairingActivityListener mStartPairingActivityListener;
    private final GSModulesHelper mModulesHelper = KoinJavaComponent.get(GSModulesHelper.class);
    /**
     * This listener is long-lived. It is created by setBluetoothApplianceEventListener and removed
     * only by clearBleApplianceListener.
     */
    private AbsGSBleManager.OnBleApplianceEventListener mBleApplianceListener; //Used for manager state

    /**
     * This listener is one-shot. A new one is created for each scan started by connectToAppliance,
     * and it removes itself on the first matching outcome.
     */
    protected AbsGSBleManager.OnBleApplianceEventListener mConnectionApplianceListener; // Used for connection

    /**
     * Hardware state changes are only logged and change no state here.
     */
    private final AbsGSBleManager.OnBleHardwareEventListener mBleHardwareEventListener =
            bleState -> CLog.logBleDebug("bleState " + GSBleConstants.bleStateToString(bleState));

    /**
     * Posts service-level states as sticky events, but only while the appliance is not yet ready.
     */
    private final AbsGSBleManager.OnBleServiceEventListener mBleServiceEventListener = new AbsGSBleManager.OnBleServiceEventListener() {

        @Override
        public void onBleError(int errorCode, String message, GSBleAppliance applianceBle) {
            CLog.logBleError("error : " + errorCode + ", info : " + message);
        }


        @Override
        public void onBleServiceStateChanged(int bleServiceState) {
            // Once the appliance is ready, service-state changes post nothing, so a READY event
            // posted by the appliance listener is not replaced here.
            if (!getBleAppliance().isReady()) {

                BleEvent bleEvent = null;
                switch (bleServiceState) {
                    case GSBleConstants.SERVICE_STATE_DISCONNECTED:
                        // A service disconnection during a connection attempt is not reported.
                        // Only an idle disconnection posts DISCONNECTED and republishes the
                        // appliance state.
                        if (!getBleAppliance().isConnecting()) {
                            bleEvent = new BleEvent(BleEvent.BleState.DISCONNECTED, mAddonId);
                            sendConnectionState(DeviceConnectionState.DISCONNECTED);
                        }

                        break;

                    case GSBleConstants.SERVICE_STATE_SCANNING:
                        bleEvent = new BleEvent(BleEvent.BleState.SCANNING, mAddonId);
                        break;

                    default:
                        break;

                }

                if (bleEvent != null) {
                    // A sticky post keeps the latest BleEvent, so subscribers that register later
                    // still receive the current state. Each new post replaces the previous one.
                    EventBus.getDefault().postSticky(bleEvent);
                }
            }
        }
    };

    /**
     * The appliance state is published through the use case, which is invoked with no arguments
     * whatever state is passed in.
     */
    private void sendConnectionState(DeviceConnectionState deviceConnectionState) {
        publishAppliancesState.invoke();
    }

    /**
     * The addon manager is injected here, while the recipe manager comes from Koin.
     */
    public AbsBleConnectionHolder(AddonManager addonManager) {
        mAddonManager = addonManager;
        mAddonRecipeManager = KoinJavaComponent.get(AddonRecipeManager.class);
    }

    public T getBleAppliance() {
        return mBleAppliance;
    }

    public void setStartPairingActivityListener(StartPairingActivityListener startPairingListener) {
        mStartPairingActivityListener = startPairingListener;
    }

    /**
     * startPairingActivity builds a new instance of this builder for each pairing. Overriding it
     * changes the subviews used at the discover and progress steps.
     */
    public GSPairingUiParams.Builder getPairingUiParamsBuilder() {
        return new GSPairingUiParams.Builder()
                .setDiscoverStepSubview(new CktDiscoveringSubview())
                .setProgressStepSubview(new CktPairingProgressSubview());
    }

    /**
     * Sends the binary of a pack to the appliance. Appliances that cannot receive packs report
     * the failure through the listener.
     */
    protected abstract void transferPackBinary(RecipesBinary binary,
                                               String contentIdDb,
                                               String lang,
                                               String contentName,
                                               TransferPackBinaryApplianceMessage.OnTransferBinaryStateChanged listener);

    /**
     * Only pack-binary messages are handled; their fields are unpacked and passed to the
     * subclass's transferPackBinary. Any other message type throws IllegalArgumentException
     * synchronously.
     */
    @Override
    protected void sendMessage(ApplianceMessage applianceMessage) {
        if (applianceMessage instanceof TransferPackBinaryApplianceMessage) {
            TransferPackBinaryApplianceMessage message = (TransferPackBinaryApplianceMessage) applianceMessage;
            transferPackBinary(message.getBinary(),
                    message.getContentIdDb(),
                    message.getLang(),
                    message.getContentName(),
                    message.getOnTransferBinaryStateChanged());

        } else {
            throw new IllegalArgumentException("Unknown appliance message type : " + applianceMessage);
        }

    }

    @Override
    protected Completable sendCompletableMessage(ApplianceMessage applianceMessage) {
        // The error is returned inside the Completable, so a caller gets it through onError when
        // it subscribes, not as an exception thrown from this call.
        return Completable.error(new NotImplementedError("Will never be called in current workflow"));
    }

    @Override
    public Completable pushRecipe(RecipesRecipe recipesRecipe) {
        // Like sendCompletableMessage, this always returns a failed Completable, here carrying
        // IllegalStateException.
        return Completable.error(new IllegalStateException("Should not happend"));
    }

    @Override
    public void uploadRecipeToProduct(UploadRecipeApplianceMessage uploadRecipeApplianceMessage) {
        // The message goes through sendMessage. It reaches transferPackBinary only if it is a
        // TransferPackBinaryApplianceMessage; otherwise sendMessage throws
        // IllegalArgumentException.
        sendMessage(uploadRecipeApplianceMessage);
    }

    /**
     * @return The service UUID used to look up the BLE manageable appliances.
     */
    public abstract UUID getApplianceServiceUUID();

    /**
     * Manage here potential pending actions.
     */
    protected void onApplianceReady(GSBleAppliance applianceBle) {}

    /**
     * Initialized the appliance Ble with the first appliance provided with the getApplianceServiceUUID().
     * This also registers BLE receiver with `GSBleManager`.
     */
    protected void initBLE() {
        // The BLE receiver is registered on every call, before the manager is asked for its
        // appliances.
        GSBleManager managerBle = GSBleManager.getInstance();

        managerBle.registerBleReceiver();
        List<GSBleAppliance> applianceBleList = managerBle.getBleAppliances(getApplianceServiceUUID());

        // When several appliances share the service UUID, only the first in the manager's list is
        // kept.
        GSBleAppliance applianceBle = applianceBleList.isEmpty() ? null : applianceBleList.get(0);
        if (applianceBle == null) {
            // With no known appliance, the existing mBleAppliance is set to auto-connect when a
            // scan finds it, and the subclass's frame parser is added to the manager. This branch
            // therefore relies on mBleAppliance having been set before the call.
            mBleAppliance.setIsAutoConnectOnScan(true);
            managerBle.addFrameParser(mFrameParser);
        } else {
            // Generic casts are erased, so this line never fails. A type mismatch would only
            // appear later, where a caller uses the value as T.
            mBleAppliance = (T) applianceBle;
        }
    }

    /**
     * Connects to the appliance in scan mode (not silent).
     */
    protected void connectToAppliance(final String domain, final int entryPoint, OnDeviceReadyListener listener) {
        // Uses non-silent mode, so the pairing screens may be shown.
        connectToAppliance(domain, entryPoint, listener, false);
    }

    /**
     * Check prerequisites for applianceBle connection, starting the pairing activity when needed.
     *
     * @param silentMode false in scan mode, true in auto connection mode
     */
    protected void connectToAppliance(final String domain, final int entryPoint, OnDeviceReadyListener listener, boolean silentMode) {
        // In silent mode with Bluetooth hardware off, the call returns before initBLE and the
        // listener is never called.
        if (silentMode && !GSBleManager.getInstance().isHardwareEnabled()) {
            return;
        }
        initBLE();
        // The checks run in this order: already ready, then never paired for this domain (pairing
        // from the start), then Bluetooth prerequisites invalid (pairing at the prerequisites
        // step), and otherwise a scan. Silent mode skips both pairing branches.
        if (mBleAppliance.isReady()) {
            listener.onDeviceReady();
        } else if (!silentMode && !AppliancePrefHelper.isBleApplianceAlreadyPaired(domain)) {

            startPairingActivity(domain, mBleAppliance, entryPoint, GSPairingConfig.RESUMING_STEP_START, listener);

        } else if (!silentMode && !GSPairingApi.getInstance().isBluetoothPrerequisiteValid()) {

            startPairingActivity(domain, mBleAppliance, entryPoint, GSPairingConfig.RESUMING_STEP_PREREQUISITES, listener);

        } else {
            // If a connection is already in progress, this call does nothing: the listener is not
            // called, and any existing connection listener stays in place.
            if (mBleAppliance.isConnecting()) {
                return;
            }
            // The previous one-shot listener is removed first. Otherwise an earlier listener would
            // stay registered and would also fire its own callbacks.
            clearConnectionApplianceListener();
            createConnectionApplianceListener(domain, entryPoint, listener, silentMode);

            try {
                // Starts a scan with 15 for this appliance. A thrown exception is only logged, and
                // the connection listener just registered stays until a matching event or a
                // removal arrives.
                GSBleManager.getInstance().scan(15, mBleAppliance);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Each outcome for mBleAppliance (not found, ready or disconnected) unregisters this listener
     * before acting, so each scan yields at most one such outcome.
     */
    private void createConnectionApplianceListener(final String domain, final int entryPoint, OnDeviceReadyListener listener, boolean silentMode) {
        mConnectionApplianceListener = new AbsGSBleManager.OnBleApplianceEventListener() {
            @Override
            public void onDeviceDetected(BluetoothDevice device, int rssi, byte[] scanRecord, UUID serviceUuid) {

            }

            @Override
            public void onDeviceNotFound(GSBleAppliance applianceBle) {
                // When the appliance is not found, non-silent mode reopens pairing at the
                // not-found step, while silent mode just stops listening.
                if (mBleAppliance.equals(applianceBle)) {
                    clearConnectionApplianceListener();
                    if (!silentMode) {
                        startPairingActivity(domain, mBleAppliance, entryPoint, GSPairingConfig.RESUMING_STEP_NOT_FOUND, listener);
                    }
                }
            }

            @Override
            public void onDeviceBonding(GSBleAppliance applianceBle) {

            }

            @Override
            public void onDeviceConnecting(GSBleAppliance applianceBle) {

            }

            @Override
            public void onDeviceConnected(GSBleAppliance applianceBle) {

            }

            @Override
            public void onDeviceReady(GSBleAppliance applianceBle) {
                // Readiness is reported to the caller only after this listener has been
                // unregistered.
                if (mBleAppliance.equals(applianceBle)) {
                    clearConnectionApplianceListener();
                    listener.onDeviceReady();
                }
            }

            @Override
            public void onDeviceDisconnected(GSBleAppliance applianceBle) {
                // A disconnection mid-connection reopens pairing at the disconnected step, but
                // only in non-silent mode.
                if (mBleAppliance.equals(applianceBle)) {
                    clearConnectionApplianceListener();
                    if (!silentMode) {
                        startPairingActivity(domain, mBleAppliance, entryPoint, GSPairingConfig.RESUMING_STEP_DISCONNECTED, listener);
                    }
                }
            }

            @Override
            public void onDeviceRemoved(GSBleAppliance applianceBle) {
                // Unlike the other callbacks, a removal unregisters this listener whichever
                // appliance was removed.
                clearConnectionApplianceListener();
            }

            @Override
            public void onFrameReceived(GSBleAppliance applianceBle, UUID characteristicUuid, String frame) {

            }

            @Override
            public void onProgressChanged(GSBleAppliance applianceBle, UUID characteristicUuid, int progress) {

            }

            @Override
            public void onRequestCompleted(GSBleAppliance applianceBle, UUID characteristicUuid, long requestId, boolean isSuccessful) {

            }
        };
        // The listener is added to the shared manager and stays there until
        // clearConnectionApplianceListener removes it.
        GSBleManager.getInstance().addOnBleApplianceEventListener(mConnectionApplianceListener);
    }

    /**
     * Start pairing activity. This needs mStartPairingActivityListener to be registered before.
     *
     * @param applianceBle The applianceBle for which pairing must be done.
     */
    protected final void startPairingActivity(final String domain, final GSBleAppliance applianceBle, final int entryPoint, int pairingReason, OnDeviceReadyListener listener) {
        // Without a registered listener, nothing is shown and the OnDeviceReadyListener is never
        // called.
        if (mStartPairingActivityListener == null) {
            Timber.e("No startPairingListener, cannot start PairingActivity without.");
        } else {
            GSPairingUiParams uiParams = getPairingUiParamsBuilder().build();
            // The pairing config is fetched asynchronously and handed to the listener on the
            // Android main thread. If the fetch fails, the error is only logged and the
            // OnDeviceReadyListener is never called.
            mModulesHelper.getPairingApiConfig(applianceBle, entryPoint, pairingReason, uiParams)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(builder -> mStartPairingActivityListener.startPairingActivity(builder, new GSPairingExitTutorialListener() {
                                @Override
                                public void onExitSuccess() {
                                    // Each exit path removes this anonymous listener from
                                    // GSPairingApi, so it is not kept after pairing ends. Only a
                                    // successful exit marks the domain as paired and reports the
                                    // device ready; cancel and fail leave the paired flag
                                    // unchanged.
                                    GSPairingApi.getInstance().removeExitTutorialListener(this);
                                    AppliancePrefHelper.setBleApplianceAlreadyPaired(domain, true);
                                    listener.onDeviceReady();
                                }

                                @Override
                                public void onExitCancel() {
                                    GSPairingApi.getInstance().removeExitTutorialListener(this);
                                }

                                @Override
                                public void onExitFail(boolean isDeviceFound) {
                                    GSPairingApi.getInstance().removeExitTutorialListener(this);
                                }
                            }),
                            throwable -> Timber.e(throwable)
                    );
        }
    }


    /**
     * Registers the listener that publishes the state changes of mBleAppliance.
     */
    protected void setBluetoothApplianceEventListener() {
        // Any earlier state listener is removed first, so repeated calls leave exactly one
        // registered.
        clearBleApplianceListener();

        mBleApplianceListener = new AbsGSBleManager.OnBleApplianceEventListener() {

            // This flag starts true, so the first READY calls onApplianceReady. Not found,
            // disconnected and removed set it back to true. For example, ready then ready again
            // calls onApplianceReady once, while ready, disconnected, ready calls it twice.
            private boolean mWasDeviceDisconnected = true;

            @Override
            public void onDeviceNotFound(GSBleAppliance applianceBle) {
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceNotFound : " + applianceBle);
                    BleEvent bleEvent = new BleEvent(BleEvent.BleState.NOT_FOUND, mAddonId);
                    EventBus.getDefault().postSticky(bleEvent);
                    mWasDeviceDisconnected = true;
                }
            }

            @Override
            public void onDeviceDetected(BluetoothDevice device, int rssi, byte[] scanRecord, UUID serviceUuid) {

            }

            @Override
            public void onDeviceConnecting(GSBleAppliance applianceBle) {
                // Connecting posts a sticky CONNECTING event and republishes the appliance state.
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceConnecting : " + applianceBle);
                    BleEvent bleEvent = new BleEvent(BleEvent.BleState.CONNECTING, mAddonId);
                    EventBus.getDefault().postSticky(bleEvent);
                    sendConnectionState(DeviceConnectionState.CONNECTING);
                }
            }

            @Override
            public void onDeviceConnected(GSBleAppliance applianceBle) {
                // A connection is only logged here; READY is posted from onDeviceReady.
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceConnected : " + applianceBle);
                }
            }

            @Override
            public void onDeviceBonding(GSBleAppliance applianceBle) {
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceBonding : " + applianceBle);
                    BleEvent bleEvent = new BleEvent(BleEvent.BleState.BONDING, mAddonId);
                    EventBus.getDefault().postSticky(bleEvent);
                }
            }

            @Override
            public void onDeviceReady(GSBleAppliance applianceBle) {
                // The steps run in this order: publish the state, post a sticky READY, send the
                // connected analytics event, then run pending actions once per reconnection.
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceReady : " + applianceBle);
                    BleEvent bleEvent = new BleEvent(BleEvent.BleState.READY, mAddonId);
                    sendConnectionState(DeviceConnectionState.CONNECTED);
                    EventBus.getDefault().postSticky(bleEvent);
                    sendDataTrackingEvent(applianceBle, true);
                    if (mWasDeviceDisconnected) {
                        mWasDeviceDisconnected = false;
                        onApplianceReady(applianceBle);
                    }
                }
            }

            @Override
            public void onDeviceDisconnected(GSBleAppliance applianceBle) {
                // Posts DISCONNECTED, sends the disconnected analytics event and re-arms the flag
                // so the next ready runs onApplianceReady.
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceDisconnected : " + applianceBle);
                    BleEvent bleEvent = new BleEvent(BleEvent.BleState.DISCONNECTED, mAddonId);
                    EventBus.getDefault().postSticky(bleEvent);
                    sendDataTrackingEvent(applianceBle, false);
                    mWasDeviceDisconnected = true;
                    sendConnectionState(DeviceConnectionState.DISCONNECTED);
                }
            }

            @Override
            public void onDeviceRemoved(GSBleAppliance applianceBle) {
                // A removal posts no event and only re-arms the flag.
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onDeviceRemoved : " + applianceBle);
                    mWasDeviceDisconnected = true;
                }
            }

            @Override
            public void onFrameReceived(GSBleAppliance applianceBle, UUID characteristicUuid, String frame) {
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onFrameReceived : " + applianceBle + " - " + frame);
                }
            }

            @Override
            public void onProgressChanged(GSBleAppliance applianceBle, UUID characteristicUuid, int progress) {
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onProgressChanged : " + applianceBle + " - " + progress);

                }
            }

            @Override
            public void onRequestCompleted(GSBleAppliance applianceBle, UUID characteristicUuid, long requestId, boolean isSuccessful) {
                if (mBleAppliance.equals(applianceBle)) {
                    CLog.logBleDebug("onRequestCompleted : " + applianceBle + " - " + requestId + " success : " + isSuccessful);
                }
            }
        };
        GSBleManager.getInstance().addOnBleApplianceEventListener(mBleApplianceListener);
    }

    /**
     * The same final listener instances are added here and removed in
     * clearBluetoothHardwareStateChangedListeners.
     */
    protected void setBluetoothHardwareStateChangedListeners() {
        GSBleManager.getInstance().addOnBleServiceEventListener(mBleServiceEventListener);
        GSBleManager.getInstance().addOnBleHardwareEventListener(mBleHardwareEventListener);
    }

    protected void clearBluetoothHardwareStateChangedListeners() {
        GSBleManager.getInstance().removeOnBleServiceEventListener(mBleServiceEventListener);
        GSBleManager.getInstance().removeOnBleHardwareEventListener(mBleHardwareEventListener);
    }

    @Override
    public void onRemoved() {
        // The sticky BleEvent is removed first so that subscribers do not read a stale state. Then
        // the holder disconnects and drops all three kinds of listeners.
        EventBus.getDefault().removeStickyEvent(BleEvent.class);
        disconnect();

        clearBluetoothHardwareStateChangedListeners();
        clearBleApplianceListener();
        clearConnectionApplianceListener();
    }

    @Override
    public void onBecameStartup() {
        // A DISCONNECTED baseline is posted before the listeners are installed, so later appliance
        // events replace it.
        BleEvent bleEvent = new BleEvent(BleEvent.BleState.DISCONNECTED, mAddonId);
        sendConnectionState(DeviceConnectionState.DISCONNECTED);
        EventBus.getDefault().postSticky(bleEvent);

        setBluetoothHardwareStateChangedListeners();
        setBluetoothApplianceEventListener();
    }

    @Override
    public boolean isApplianceConnected() {
        // Reads the ready flag of mBleAppliance.
        return mBleAppliance.isReady();
    }

    @Override
    public Single<AppliancePairingState> getAppliancePairingState() {
        // The pairing flag is read on each subscription. A missing addon yields NEVER_PAIRED.
        return Single.create(emitter -> {
            AbsAddon addon = getAddon();
            boolean isPaired = addon != null && AppliancePrefHelper.isBleApplianceAlreadyPaired(addon.getDomain());
            if (isPaired) {
                emitter.onSuccess(AppliancePairingState.ALREADY_PAIRED);
            } else {
                emitter.onSuccess(AppliancePairingState.NEVER_PAIRED);
            }
        });
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and nothing happens.
     */
    protected void clearConnectionApplianceListener() {
        if (mConnectionApplianceListener != null) {
            GSBleManager.getInstance().removeOnBleApplianceEventListener(mConnectionApplianceListener);
            mConnectionApplianceListener = null;
        }
    }

    /**
     * Same null-guarded removal, for the state listener.
     */
    protected void clearBleApplianceListener() {
        if (mBleApplianceListener != null) {
            GSBleManager.getInstance().removeOnBleApplianceEventListener(mBleApplianceListener);
            mBleApplianceListener = null;
        }
    }

    @Override
    public void recoverConnection() {
        // Reconnection is attempted only when the addon's domain is recorded as paired.
        if (isAppliancePaired()) {
            connect(true);
        }
    }

    protected AbsAddon getAddon() {
        // Returns whatever the addon manager has for mAddonId; callers in this class check for
        // null.
        return mAddonManager.getAddonForId(mAddonId);
    }

    protected boolean isApplianceBle() {
        AbsAddon absAddon = getAddon();
        // Returns false when no addon is found for mAddonId.
        return absAddon != null && absAddon.getAppliance().getConnectionType() == ConnectionType.BLE;
    }

    protected boolean isAppliancePaired() {
        if (getAddon() != null) {
            // The pairing flag is stored per addon domain, the same key startPairingActivity sets
            // on a successful exit.
            return AppliancePrefHelper.isBleApplianceAlreadyPaired(getAddon().getDomain());
        }
        return false;
    }

    public String getApplianceGroupId() {
        AbsAddon addon = getAddon();
        if (addon != null) {
            return addon.getApplianceGroupId();
        }
        // Returns null when no addon is found.
        return null;
    }

    @Override
    public void refresh() {
        // The state is refreshed only when the manager still knows this appliance.
        if (GSBleManager.getInstance().getBleAppliance(getBleAppliance()) != null) {
            GSBleManager.getInstance().refreshState();
        }
    }

    /**
     * Chooses between the connected and disconnected analytics events.
     */
    public void sendDataTrackingEvent(GSBleAppliance appliance, boolean isConnected) {
        if (isConnected) {
            AnalyticsUtils.sendApplianceConnectedEvent(appliance);
        } else {
            AnalyticsUtils.sendApplianceDisconnectedEvent(appliance);
        }
    }

    //Interfaces

    @FunctionalInterface
    public interface StartPairingActivityListener {
        /**
         * startPairingActivity passes the config builder and an exit listener that removes itself
         * from GSPairingApi on any exit.
         */
        void startPairingActivity(GSPairingConfig.Builder builder, GSPairingExitTutorialListener exitTutorialListener);
    }

    @FunctionalInterface
    public interface OnDeviceReadyListener {
        /**
         * Invoked when the appliance is already ready, when the one-shot connection listener sees
         * it become ready, or when pairing exits successfully.
         */
        void onDeviceReady();
    }

    public boolean isConnectionReady() {
        // Same check as isApplianceConnected, but read through getBleAppliance.
        return getBleAppliance().isReady();
    }
}
