// Stand-in for the Dynatrace session replay API, which is not served: only the members this app calls.
// Nothing is recorded here: the configuration is kept and nothing else happens.
package com.dynatrace.android.api;

public final class DynatraceSessionReplay {

    private static Configuration configuration;

    private DynatraceSessionReplay() {
    }

    public static void setConfiguration(Configuration newConfiguration) {
        configuration = newConfiguration;
    }
}
