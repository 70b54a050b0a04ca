/* Stand-in for a Salesforce Marketing Cloud push notification, 8.x (the SDK is not served). */
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

public class NotificationMessage {
    private final String url;
    private final Map<String, String> payload;

    public NotificationMessage(String url, Map<String, String> payload) {
        this.url = url;
        this.payload = payload;
    }

    public String url() {
        return url;
    }

    public Map<String, String> payload() {
        return payload;
    }
}
