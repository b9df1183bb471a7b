// Stand-in for the Dynatrace agent's data collection level, which is not served: only the members this app calls.
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel {
    USER_BEHAVIOR
}
