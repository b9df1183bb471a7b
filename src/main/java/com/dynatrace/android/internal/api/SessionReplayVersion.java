/*
 * Reports the fixed session replay version as constants. The full string is major, minor, revision
 * and build number joined with dots, 8.335.1.1001, and getVersion returns that same string.
 */
package com.dynatrace.android.internal.api;

public final class SessionReplayVersion {
    private static final int buildNumber = 1001;
    private static final int major = 8;

    private static final int minor = 335;
    private static final int revision = 1;
    private static final String fullVersion = "8.335.1.1001";
    private static final String version = fullVersion;

    public static String getVersion() {
        return version;
    }

    public static String getFullVersion() {
        return fullVersion;
    }

    public static int getBuildNumber() {
        return buildNumber;
    }

    public static int getMajor() {
        return major;
    }

    public static int getMinor() {
        return minor;
    }

    public static int getRevision() {
        return revision;
    }


}
