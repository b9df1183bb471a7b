// Stand-in for the Play Integrity API's manager, which the Play Store answers on a device: only the members this
// app calls. The token is issued on this machine (see IntegrityTokenResponse).
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IntegrityManager {

    private final String packageName;

    IntegrityManager(String packageName) {
        this.packageName = packageName;
    }

    /** Completes with a token issued here for the request's nonce. */
    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        return Tasks.forResult(new IntegrityTokenResponse(packageName, request, System.currentTimeMillis()));
    }
}
