/* Stand-in for the Batch SDK's Config (batch-sdk is not served): holds the API key the app gives. */
package com.batch.android;

public class Config {
    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
