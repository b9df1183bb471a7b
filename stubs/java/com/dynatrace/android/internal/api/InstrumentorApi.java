// Stand-in for the Dynatrace instrumentation hooks, which are not served: only the members this app calls.
// Nothing is monitored: each hook does what the call it wraps does (show or create the dialog, set the client).
package com.dynatrace.android.internal.api;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InstrumentorApi {

    private InstrumentorApi() {
    }

    public static AlertDialog onAlertDialogBuilderShow(AlertDialog.Builder builder) {
        return builder.show();
    }

    public static androidx.appcompat.app.AlertDialog onAlertDialogBuilderShow(androidx.appcompat.app.AlertDialog.Builder builder) {
        return builder.show();
    }

    public static AlertDialog onAlertDialogBuilderCreate(AlertDialog.Builder builder) {
        return builder.create();
    }

    public static androidx.appcompat.app.AlertDialog onAlertDialogBuilderCreate(androidx.appcompat.app.AlertDialog.Builder builder) {
        return builder.create();
    }

    /** Called just before the caller's own show(): nothing to do. */
    public static void onDialogShow(Dialog dialog) {
    }

    public static void trackWebView(WebView webView) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void startReplayProcess(Application application) {
    }
}
