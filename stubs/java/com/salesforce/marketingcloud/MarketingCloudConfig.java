/* Stand-in for Salesforce Marketing Cloud's push module configuration, 8.x (the SDK is not served): keeps what the app sets. */
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public class MarketingCloudConfig {
    private final String applicationId;
    private final String accessToken;

    private MarketingCloudConfig(Builder builder) {
        applicationId = builder.applicationId;
        accessToken = builder.accessToken;
    }

    public String applicationId() {
        return applicationId;
    }

    public String accessToken() {
        return accessToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface UrlHandler {
        PendingIntent handleUrl(Context context, String url, String urlSource);
    }

    public static class Builder {
        private String applicationId = "";
        private String accessToken = "";

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * This setter and the next four ignore their argument, so the built config keeps only the
         * application id and access token, whereas the SDK's config keeps each setting.
         */
        public Builder setSenderId(String senderId) {
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            return this;
        }

        public Builder setUrlHandler(UrlHandler urlHandler) {
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
