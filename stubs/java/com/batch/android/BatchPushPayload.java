/* Stand-in for the Batch SDK's push payload (batch-sdk is not served): no Batch server sends pushes here, so no bundle holds a Batch payload. */
package com.batch.android;

import android.os.Bundle;

public class BatchPushPayload {
    private BatchPushPayload() {
    }

    public static BatchPushPayload payloadFromBundle(Bundle bundle) throws ParsingException {
        throw new ParsingException("Not a Batch push payload");
    }

    public boolean hasLandingMessage() {
        return false;
    }

    public BatchMessage getLandingMessage() {
        return null;
    }

    public static class ParsingException extends Exception {
        public ParsingException(String message) {
            super(message);
        }
    }
}
