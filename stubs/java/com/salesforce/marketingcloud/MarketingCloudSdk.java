/* Stand-in for Salesforce Marketing Cloud's push module, 8.x (the SDK is not served): no Marketing Cloud server, so it keeps switches and sends nothing. */
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class MarketingCloudSdk {
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final AnalyticsManager analyticsManager = new AnalyticsManager();

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public static class AnalyticsManager {
        volatile boolean analyticsEnabled;

        public void enableAnalytics() {
            analyticsEnabled = true;
        }

        public void disableAnalytics() {
            analyticsEnabled = false;
        }
    }
}
