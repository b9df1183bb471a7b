// Stand-in for the Play Integrity API (com.google.android.play:integrity), which the Play Store answers on a device:
// this machine has no Play Store (the served library fails there with "Play Store not installed", error -2), so the
// library is left off the class path and these classes, with only the members this app calls, take its place.
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager(context.getPackageName());
    }
}
