/* Stand-in for a Salesforce Marketing Cloud in-app message, 8.x (the SDK is not served); no server sends any here. */
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessage {
    private InAppMessage() {
    }
}
