// Stand-in for the Dynatrace agent's user action, which is not served: only the members this app calls.
package com.dynatrace.android.agent;

public class DTXAction {

    DTXAction() {
    }

    public void reportValue(String valueName, String value) {
    }

    public void leaveAction() {
    }
}
