// Stand-in for the Dynatrace agent's process check, which is not served: only the members this app calls.
package com.dynatrace.android.internal.api;

public final class ProcessAnalyzer {

    private ProcessAnalyzer() {
    }

    /** The app runs in its own process only: no session replay process is ever started here. */
    public static boolean isInternalProcess() {
        return false;
    }
}
