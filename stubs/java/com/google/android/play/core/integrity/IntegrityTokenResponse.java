// Stand-in for the Play Integrity API's token response, which the Play Store answers on a device: only the members
// this app calls.
package com.google.android.play.core.integrity;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The token is an unsigned compact JWS issued on this machine ({"alg":"none"}): its payload names the
 * requesting package, the request's nonce and cloud project number and the time of issue.
 */
public final class IntegrityTokenResponse {

    private final String token;

    IntegrityTokenResponse(String packageName, IntegrityTokenRequest request, long timestampMillis) {
        try {
            JSONObject requestDetails = new JSONObject()
                    .put("requestPackageName", packageName)
                    .put("nonce", request.nonce())
                    .put("timestampMillis", timestampMillis);
            if (request.cloudProjectNumber() != null) {
                requestDetails.put("cloudProjectNumber", request.cloudProjectNumber());
            }
            JSONObject payload = new JSONObject().put("requestDetails", requestDetails);
            token = encode("{\"alg\":\"none\"}") + "." + encode(payload.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public String token() {
        return token;
    }
}
