/* Stand-in for Salesforce Marketing Cloud's PushMessageManager, 8.x (the SDK is not served): no Marketing Cloud server sends pushes here. */
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {
    volatile boolean pushEnabled;

    /** No Marketing Cloud server exists here, so no message comes from it. */
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return false;
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public boolean handleMessage(RemoteMessage message) {
        return false;
    }
}
