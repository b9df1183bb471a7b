/*
 * Stand-in for the phone's system binding the service that Firebase sessions keeps in the app's own
 * process: it creates the service, asks it for its binder with the client's intent and hands the
 * binder to the client's connection on the main thread. Robolectric hands a connection no binder,
 * and Firebase's thread then fails on every message (and Crashlytics' handler ends the test JVM).
 * A Robolectric shadow, set for every test in robolectric.properties.
 */
package standin;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Process;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl")
public class SessionServiceOnDevice {

    @Implementation
    protected void bindToService(Messenger callback, ServiceConnection connection) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Context app = RuntimeEnvironment.getApplication();
                Class<? extends Service> cls = Class.forName("com.google.firebase.sessions.SessionLifecycleService")
                        .asSubclass(Service.class);
                Intent intent = new Intent(app, cls).setAction(String.valueOf(Process.myPid()))
                        .putExtra("ClientCallbackMessenger", callback);
                IBinder binder = Robolectric.buildService(cls, intent).create().get().onBind(intent);
                connection.onServiceConnected(new ComponentName(app, cls), binder);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
