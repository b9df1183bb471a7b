/*
 * Stand-in for the phone's runtime as Retrofit sees it: on a phone Retrofit hands the answer of an
 * enqueued call to the main thread; under Robolectric it finds a plain JVM and calls back on OkHttp's
 * thread, where the app's callbacks (LiveData.setValue, views) fail. Before each test this gives
 * Retrofit the phone's main-thread executor. A Robolectric plugin, listed for every test in
 * src/test/resources/META-INF/services.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import sun.misc.Unsafe;

public final class RetrofitOnDevice implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field field = Class.forName("retrofit2.Platform", true, RetrofitOnDevice.class.getClassLoader())
                    .getDeclaredField("callbackExecutor");
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            Object base = unsafe.staticFieldBase(field);
            long offset = unsafe.staticFieldOffset(field);
            // The main looper of the test running when the answer comes.
            Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
            if (unsafe.getObject(base, offset) == null) unsafe.putObject(base, offset, mainThread);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
