// Stand-in for the Dynatrace agent's user action, which is not served: only the members this app calls.
package com.dynatrace.android.agent;

public class DTXAction {

    DTXAction() {
    }

    public void reportValue(String valueName, String value) {
    }

    public void reportError(String errorName, int errorCode) {
    }

    public void reportError(String errorName, Throwable throwable) {
    }

    public void leaveAction() {
    }
}
