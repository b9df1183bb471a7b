// Stand-in for the Google Pay API client (play-services-pay), which is not served: only the members this app calls.
// This machine has no wallet app: the API answers that it is not available, and saves no pass.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {

    /** Any status other than 0 (available) tells the caller that the wallet cannot be used. */
    private static final int NOT_AVAILABLE = 2;

    PayClient() {
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(NOT_AVAILABLE);
    }

    /** No wallet app takes the pass: nothing is started and no result comes back. */
    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
    }
}
