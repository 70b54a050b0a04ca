/* Stand-in for Firebase Dynamic Links' link data (see FirebaseDynamicLinks): the deep link that a dynamic link carries. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
