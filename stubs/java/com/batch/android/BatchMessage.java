/* Stand-in for a Batch in-app or landing message (batch-sdk is not served); no Batch server sends any here. */
package com.batch.android;

public class BatchMessage {
    private BatchMessage() {
    }
}
