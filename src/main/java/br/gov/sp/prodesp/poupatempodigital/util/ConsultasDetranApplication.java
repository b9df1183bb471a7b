/*
 * Application subclass that sets up Firebase and Google Analytics once in onCreate and keeps a
 * list of AsyncTasks, which callers add and remove, to cancel in onTerminate. A static block loads
 * the native library. validarJNI passes the app's signing-certificate SHA1 fingerprint, built by
 * getCertificate and doFingerprint, to the native stringFromJNI.
 */
package br.gov.sp.prodesp.poupatempodigital.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class ConsultasDetranApplication extends Application {

    /**
     * Static so getTracker works without an Application reference; it stays null until onCreate
     * has run.
     */
    private static Tracker tracker;

    public static GoogleAnalytics analytics;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created in the constructor, so registra and desregistra work even before onCreate.
     */
    private List<AsyncTask<?, ?, ?>> tasks;



    /**
     * Needs mFirebaseAnalytics from onCreate; the event uses item as category and screen as name.
     */
    public void logEvent(Activity activity, String item, String screen) {
        mFirebaseAnalytics.setCurrentScreen(activity, screen, getClass().getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    public static Tracker getTracker(){
        return tracker;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, so classes in secondary dex files can
        // load before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("onCreate-APPLICATION", "INICIALIZANDO CLASSE APLICATION");
        /*
         Firebase
         */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        /*
        Google analytics;
         */
        int timeout = Integer.parseInt("30") * 60; // in secs
        // The timeout above is 30 * 60 = 1800 seconds, the same value given to Firebase as its
        // session timeout.
        analytics = GoogleAnalytics.getInstance(this);
        analytics.setLocalDispatchPeriod(timeout);
        mFirebaseAnalytics.setSessionTimeoutDuration(1800L);
        tracker = analytics.newTracker("UA-56656164-2");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

    }

    public ConsultasDetranApplication() {
        tasks = new ArrayList<AsyncTask<?, ?, ?>>();
    }

    public void registra(AsyncTask<?, ?, ?> task) {
        tasks.add(task);
    }

    public void desregistra(AsyncTask<?, ?, ?> task) {
        // A task removed here is no longer cancelled by onTerminate.
        tasks.remove(task);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AsyncTask<?, ?, ?> task : tasks) {
            task.cancel(true);
        }
    }

    /*
    JNI
     */
    //Usado para carregar a biblioteca 'native-lib' na inicialização.
    //Em alguns casos, pode ser melhor carregá-lo de uma forma diferente. Veja:
    // / System.load e System.mapLibraryName ().
    static {
        // Runs when the class loads, before any call to stringFromJNI.
        System.loadLibrary("native-lib");
    }

    public String validarJNI () {
        // Passes null to the native side when the fingerprint could not be read.
        return stringFromJNI(getCertificate());
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI(String certificado);

    private String getCertificate() {
        String certificadoHash = null;
        try {
            try {
                String pacote = getPackageName();
                PackageInfo packageInfo = getPackageManager().getPackageInfo
                        (pacote, PackageManager.GET_SIGNATURES);
                // Only the first signing certificate is fingerprinted.
                byte[] certificadoBytes = packageInfo.signatures[0].toByteArray();
                certificadoHash = doFingerprint(certificadoBytes, "SHA1");
            } catch (Exception e) {
                Log.e("ERROR_CERTIFICATE", e.getMessage());
            }
        } catch (Throwable e) {
            // Falha ao registrar o erro: retorna null
        }
        return certificadoHash;
    }

    protected static String doFingerprint(byte[] certificado, String esquemaassinatura) throws Exception {

        String hexString = "";
        // An unknown scheme name throws here; getCertificate catches it and returns null.
        MessageDigest digest = MessageDigest.getInstance(esquemaassinatura);
        digest.update(certificado);

        byte[] messageDigest = digest.digest();

        // Cria string hexadecimal do hash
        for (int i = 0; i < messageDigest.length; i++) {
            if (i != 0) hexString += ":";
            // The 0xFF mask maps a negative byte to 0..255, so -1 becomes "ff" instead of a
            // sign-extended value.
            String parcialhexString = Integer.toHexString(0xFF & messageDigest[i]);
            // Pads single digits: bytes {0x0A, 0xFF} give "0a:ff", and a 20-byte SHA1 gives 59
            // characters.
            if (parcialhexString.length() == 1) hexString += "0";
            hexString += parcialhexString;

        }

        return hexString;
    }

}
