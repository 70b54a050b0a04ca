/* Stand-in for Salesforce Marketing Cloud's InAppMessageManager, 8.x (the SDK is not served): keeps the listener; no message arrives to show. */
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessageManager {
    volatile EventListener listener;

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }
}
