// Stand-in for the Google Pay API client factory (play-services-pay), which is not served: only the members this app calls.
package com.google.android.gms.pay;

import android.app.Activity;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient();
    }
}
