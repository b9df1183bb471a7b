// Stand-in for the Dynatrace agent's start hook, which is not served: only the members this app calls.
package com.dynatrace.android.callback;

import android.app.Application;

public final class Callback {

    private Callback() {
    }

    public static void onCreate(Application application) {
    }
}
