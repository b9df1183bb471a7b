// Stand-in for the Dynatrace agent API, which is not served: only the members this app calls.
// A monitoring service is not rebuilt here: every call is a plain pass-through.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.UserPrivacyOptions;

public final class Dynatrace {

    private Dynatrace() {
    }

    public static DTXAction enterAction(String actionName) {
        return new DTXAction();
    }

    public static void reportError(String errorName, Throwable throwable) {
    }

    public static void reportError(String errorName, int errorCode) {
    }

    public static void identifyUser(String user) {
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions userPrivacyOptions) {
    }
}
