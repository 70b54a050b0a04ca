/*
 * Stand-in for Salesforce Marketing Cloud's SFMCSdk, 8.x (the SDK is not served). configure() succeeds (status 1)
 * when the push module has an application id and an access token, and fails otherwise; requestSdk() hands the SDK
 * over once configured. No Marketing Cloud server is contacted: the identity set by the app is only kept.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudSdk pushModule = new MarketingCloudSdk();
    private final Identity identity = new Identity();

    public interface SFMCSdkReadyListener {
        void ready(SFMCSdk sdk);
    }

    public interface PushModuleReadyListener {
        void ready(MarketingCloudSdk pushModule);
    }

    public interface InitializationListener {
        void onInitialized(InitializationStatus status);
    }

    public static class InitializationStatus {
        private final int status;

        InitializationStatus(int status) {
            this.status = status;
        }

        /** 1 when the SDK initialized. */
        public int getStatus() {
            return status;
        }
    }

    public static class Identity {
        volatile String profileId;
        final Map<String, String> profileAttributes = new HashMap<>();

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public synchronized void setProfileAttributes(Map<String, String> attributes) {
            profileAttributes.putAll(attributes);
        }
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, InitializationListener listener) {
        boolean valid = config.pushModuleConfig != null && !config.pushModuleConfig.applicationId().isEmpty()
                && !config.pushModuleConfig.accessToken().isEmpty();
        List<SFMCSdkReadyListener> ready = new ArrayList<>();
        synchronized (SFMCSdk.class) {
            if (valid) {
                instance = new SFMCSdk();
                ready.addAll(waiting);
                waiting.clear();
            }
        }
        listener.onInitialized(new InitializationStatus(valid ? 1 : -1));
        for (SFMCSdkReadyListener each : ready) each.ready(instance);
    }

    /** Runs now when configured, else once configure() succeeds. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) waiting.add(listener);
        }
        if (sdk != null) listener.ready(sdk);
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }

    public Identity getIdentity() {
        return identity;
    }
}
