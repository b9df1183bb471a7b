package br.gov.sp.prodesp.pptdigital.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.poupatempodigital.data.local.AppDataBase
import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.PlayServicesOnDevice
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app under Robolectric as a phone would: opens the screens the app starts, plays the
 * user's browser on the sign-in page of the stand-in server, and can keep what each screen shows
 * (its visible texts and a picture) in target/screens/.
 */
class AppRun(val server: StandInServer, private val screens: File? = screensOf(null)) {

    val app: Application = RuntimeEnvironment.getApplication()

    /** The screens opened so far, newest last (a finished one stays in the list). */
    val opened = mutableListOf<ActivityController<out Activity>>()

    private var shots = 0
    private val texts = StringBuilder()

    init {
        // At process start the platform creates the app's content providers; Firebase's
        // FirebaseInitProvider initializes Firebase there. Robolectric creates none by itself.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        installBrowser()
    }

    /**
     * A browser app on the phone: it opens http and https pages. AppAuth looks for one to show
     * the sign-in page in.
     */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val appInfo = ApplicationInfo().apply { packageName = BROWSER; name = "Navegador" }
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = BROWSER
                name = "$BROWSER.Browser"
                applicationInfo = appInfo
                exported = true
            }
            filter = IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            }
        }
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE), info
        )
        pm.installPackage(PackageInfo().apply {
            packageName = BROWSER
            applicationInfo = appInfo
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(ByteArray(16) { 7 }))
        })
    }

    /** Touches the launcher icon: the manifest's launcher activity starts. */
    fun launch(): SplashActivity = open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, SplashActivity::class.java.name)) as SplashActivity

    /**
     * From the launcher icon to the main screen: the splash, the sign-in screen's button, the
     * browser page of the stand-in (signing in the user with [cpf]) and the screens after it.
     */
    fun signIn(cpf: String): MainActivity {
        server.signInAs(cpf)
        launch()
        wait(Duration.ofSeconds(6))
        tap(followTo(LoginInfoActivity::class.java).findViewById(R.id.fl_button))
        return followTo(MainActivity::class.java)
    }

    /** Waits until the app has stored the signed-in account's gov.br level, which its level checks read. */
    fun levelStored() {
        until("the gov.br level stored") {
            runBlocking { withTimeoutOrNull(200) { ConfiabilidadesDAO.getInstance(app).getTipoConfiabilidadeFlow().first() } }.isNullOrEmpty().not()
        }
    }

    // ---------------------------------------------------------------------------------------
    // The user's fingers

    /**
     * Taps [view] as a user does: scrolls it into sight, then fails unless it is shown, has a
     * size, lies inside its window, is not under a fixed bar (toolbar, app bar, bottom navigation)
     * or a shown dialog, is on and, being a button, shows a text or an image; only then clicks.
     * With -Dscreens=true the screen is kept as it was just before the tap.
     */
    fun tap(view: View) {
        reach(view)
        if (!view.isEnabled) fail(view, "is off (a finger's tap does nothing)")
        if (view is TextView && view.text.isNullOrBlank() && view.compoundDrawables.all { it == null } &&
            (view !is MaterialButton || view.icon == null)) fail(view, "is a button with no text")
        if (view is ViewGroup && view !is AdapterView<*> && !showsSomething(view)) fail(view, "shows nothing")
        keep(view)
        view.performClick()
        settle()
    }

    /** Types [text] into [field] as a user does: it is reached as [tap] reaches a view, then filled. */
    fun type(field: EditText, text: String) {
        reach(field)
        field.requestFocus()
        field.setText(text)
        field.setSelection(field.text.length)
        settle()
    }

    /** Chooses [text] in [spinner] as a user does: opens it with a tap, then picks the row. */
    fun pick(spinner: android.widget.Spinner, text: String) {
        until("\"$text\" in the list") {
            (0 until (spinner.adapter?.count ?: 0)).any { spinner.adapter.getItem(it)?.toString() == text }
        }
        tap(spinner)
        val position = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it)?.toString() == text }
        // As the dropdown's row does; Robolectric's shadow of setSelection(int) reports the choice
        // at once with no row view, which a phone never does.
        spinner.setSelection(position, false)
        wait(Duration.ofMillis(100))
    }

    /** Scrolls [view] into sight and checks that a finger can reach it. */
    private fun reach(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle()
        if (!view.isShown) fail(view, "is not shown")
        if (view.width <= 0 || view.height <= 0) fail(view, "has no size")
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty) fail(view, "lies outside the window")
        val root = view.rootView
        val window = Rect(0, 0, root.width, root.height)
        if (!window.contains(visible.centerX(), visible.centerY())) fail(view, "lies outside the window")
        val activity = activityOf(view.context)
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && activityOf(it.context) === activity }
        val own = dialogs.indexOfFirst { it.window?.decorView === root }
        dialogs.drop(own + 1).firstOrNull()?.let { fail(view, "lies under the dialog ${it.javaClass.simpleName}") }
        val bars = mutableListOf<View>()
        fixedBars(root, bars)
        for (bar in bars) {
            if (bar === view || isInside(view, bar) || isInside(bar, view)) continue
            val barRect = Rect()
            if (bar.getGlobalVisibleRect(barRect) && barRect.contains(visible.centerX(), visible.centerY()))
                fail(view, "lies under the fixed bar ${bar.javaClass.simpleName}")
        }
    }

    /** The screen that [context] belongs to (a dialog's or a view's context wraps it). */
    private fun activityOf(context: android.content.Context): Activity? {
        var c: android.content.Context? = context
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun fail(view: View, why: String): Nothing {
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        throw AssertionError("${view.javaClass.simpleName} ${name ?: ""} $why".replace("  ", " "))
    }

    private fun showsSomething(view: View): Boolean = view.isShown && when (view) {
        is TextView -> !view.text.isNullOrBlank() || view.compoundDrawables.any { it != null }
        is ImageView -> view.drawable != null
        is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> view.background != null
    }

    /** Bars that stay at their edge while the content scrolls: those not inside a scrolling view. */
    private fun fixedBars(view: View, out: MutableList<View>) {
        if (!view.isShown || view is ScrollView || view is NestedScrollView || view is RecyclerView) return
        if (view is Toolbar || view is android.widget.Toolbar || view is AppBarLayout || view is BottomNavigationView) {
            out.add(view)
            return
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) fixedBars(view.getChildAt(i), out)
    }

    private fun isInside(view: View, ancestor: View): Boolean {
        var p = view.parent
        while (p is View) {
            if (p === ancestor) return true
            p = p.parent
        }
        return false
    }

    /** With -Dscreens=true, keeps the screen that holds [view] (an activity's or a dialog's). */
    fun keep(view: View) {
        if (screens == null) return
        val activity = opened.lastOrNull { it.get().window.decorView === view.rootView }?.get()
            ?: top() ?: return
        record(activity, activity.javaClass.simpleName)
    }

    /** The screen on top: the newest opened one that is still running. */
    fun top(): Activity? = opened.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.get()

    /** Lets the main thread run what is due, and the clock move on by [duration]. */
    fun wait(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }

    /**
     * Runs the main thread while background work (network, AppAuth's tasks) comes back, until
     * [done] or 90 s of real time (a slow or busy machine answers late).
     */
    fun until(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 90_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(15)
        }
        throw AssertionError("still waiting for: $what")
    }

    /** The next screen the app asked for, waiting for it if needed. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        until("a screen to be started") {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    /**
     * Follows the app from its current screen to a screen of class [target]: opens every screen it
     * starts, and plays the browser on the sign-in page.
     */
    fun <T : Activity> followTo(target: Class<T>): T {
        while (true) {
            val activity = open(nextStarted())
            if (target.isInstance(activity)) return target.cast(activity)
        }
    }

    /**
     * [child], started by [parent] for a result, closes: the system hands its result back to
     * [parent], which comes to the top again.
     */
    fun backTo(parent: Activity, child: Activity) {
        until("${child.javaClass.simpleName} to close") { child.isFinishing }
        var asked = shadowOf(parent).nextStartedActivityForResult
        while (asked?.intent?.component?.className.let { it != null && it != child.javaClass.name }) {
            asked = shadowOf(parent).nextStartedActivityForResult
        }
        if (asked == null) throw AssertionError("${parent.javaClass.simpleName} started no ${child.javaClass.simpleName} for a result")
        shadowOf(parent).receiveResult(asked.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        opened.first { it.get() === parent }.restart().start().resume()
        wait(Duration.ofMillis(100))
    }

    /**
     * Opens what [intent] asks for, as the system would: a browser page goes to the browser; a
     * singleTask screen, or one asked for with SINGLE_TOP that is on top, gets the intent in
     * onNewIntent; any other screen is created.
     */
    fun open(intent: Intent): Activity? {
        if (intent.`package` == BROWSER || (intent.component == null && intent.action == Intent.ACTION_VIEW &&
                    intent.data?.scheme?.startsWith("http") == true)) {
            browse(intent.data!!)
            return null
        }
        val className = intent.component?.className ?: throw AssertionError("no screen for $intent")
        val cls = Class.forName(className).asSubclass(Activity::class.java)
        val running = opened.lastOrNull { it.get().javaClass == cls && !it.get().isFinishing && !it.get().isDestroyed }
        val singleTask = cls == AuthorizationManagementActivity::class.java ||
                app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        if (running != null && (singleTask || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)) {
            stopOthers(running)
            if (running in stopped) {
                running.newIntent(intent).restart().start().resume()
                stopped.remove(running)
            } else {
                running.pause().newIntent(intent).resume()
            }
            settle()
            return running.get()
        }
        stopOthers(null)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        settle()
        return controller.get()
    }

    private val stopped = mutableSetOf<ActivityController<out Activity>>()

    /** The screens under a new top screen stop, as on a phone. */
    private fun stopOthers(top: ActivityController<out Activity>?) {
        opened.filter { it !== top && it !in stopped && !it.get().isFinishing && !it.get().isDestroyed }.forEach {
            it.pause().stop()
            stopped.add(it)
        }
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The user's browser: loads the page (the stand-in signs in the chosen user), and the page
     * sends the browser back to the app's redirect address, which Android hands to the activity
     * that declares it (AppAuth's RedirectUriReceiverActivity).
     */
    private fun browse(page: Uri) {
        lastPage = page.toString()
        val back = Uri.parse(server.browse(page.toString()))
        val receiver = Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.queryIntentActivities(receiver, 0).firstOrNull()
        if (handler != null) receiver.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
        else receiver.setClass(app, RedirectUriReceiverActivity::class.java)
        open(receiver)
    }

    /** The last page the browser was sent to. */
    var lastPage: String? = null
        private set

    // ---------------------------------------------------------------------------------------
    // What the screens show

    /** The texts on screen, in layout order: the activity's, then a dialog's over it. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        collect(activity.window.decorView, out)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { collect(it, out) }
        return out
    }

    /** The texts shown under [view], in layout order. */
    fun texts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

    /** Whether [view] is an image on screen: shown, with a size and a drawable. */
    fun showsImage(view: ImageView) = view.isShown && view.width > 0 && view.height > 0 && view.drawable != null

    /** Whether [view] is shown whole: no part of it cut off by its parents or its window's edge. */
    fun showsWhole(view: View) = Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

    /** Whether [upper] ends on screen where [lower] starts, or above it (a label over its value). */
    fun isAbove(upper: View, lower: View): Boolean {
        val (u, l) = listOf(upper, lower).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        return l >= u + upper.height
    }

    /** The first [count] rows of [list], all laid out at once: one under another, the last ending within the window. */
    fun rowsOnScreen(list: RecyclerView, count: Int): List<View> {
        val rows = (0 until count).map { list.layoutManager!!.findViewByPosition(it) ?: throw AssertionError("row $it is off screen") }
        if (!rows.zipWithNext().all { (a, b) -> isAbove(a, b) }) throw AssertionError("rows are not one under another")
        if (IntArray(2).also(rows.last()::getLocationOnScreen)[1] + rows.last().height > list.rootView.height)
            throw AssertionError("row ${count - 1} ends below the window")
        return rows
    }

    /**
     * The row of [list] that shows [text], waiting for it: the list is scrolled through as a
     * finger scrolls it until that row is laid out (then [tap] brings it into sight).
     */
    fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        until("a row showing \"$text\"") {
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                settle()
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { texts(it).contains(text) }
            }
            found != null
        }
        return found!!
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /**
     * Keeps a picture of [activity] (and of a dialog over it) as target/screens/NN-name.png and
     * its visible texts in target/screens/texts.txt.
     */
    fun record(activity: Activity, name: String) {
        val dir = screens ?: File(System.getProperty("screens.dir", "target/screens"))
        dir.mkdirs()
        shots++
        val file = File(dir, String.format("%02d-%s.png", shots, name))
        val decor = activity.window.decorView
        val width = decor.width.takeIf { it > 0 } ?: 1080
        val height = decor.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            dialog.window?.decorView?.let { d ->
                canvas.save()
                canvas.translate(((width - d.width) / 2).toFloat(), ((height - d.height) / 2).toFloat())
                d.draw(canvas)
                canvas.restore()
            }
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        texts.append("== ").append(file.name).append(" (").append(activity.javaClass.simpleName).append(")\n")
        visibleTexts(activity).forEach { texts.append("  ").append(it).append('\n') }
        File(dir, "texts.txt").writeText(texts.toString())
    }

    companion object {
        /** Package name of the phone's browser. */
        const val BROWSER = "org.example.navegador"

        /** target/screens/<test>/ when the run keeps pictures (-Dscreens=true), else null. */
        fun screensOf(test: String?): File? =
            if (System.getProperty("screens") != "true") null
            else File(System.getProperty("screens.dir", "target/screens"), test ?: "run")

        /**
         * The older app's database is built once and kept for the process, which here outlives a test:
         * it starts anew, as on a new install.
         */
        @JvmStatic
        fun newOlderDatabase() {
            val instance = AppDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            (instance.get(null) as AppDataBase?)?.close()
            instance.set(null, null)
        }
    }
}

/**
 * The start tests: each begins with the stand-in's seed state and a fresh run, and stops Koin
 * after.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesOnDevice::class], qualifiers = "w360dp-h780dp-xhdpi")
abstract class AppTest {

    @get:Rule
    val test = TestName()

    lateinit var server: StandInServer
    lateinit var run: AppRun

    @Before
    fun setUp() {
        server = StandInServer.start()
        server.reset()
        run = AppRun(server, AppRun.screensOf(javaClass.simpleName + "." + test.methodName))
        newLevelStore()
        AppRun.newOlderDatabase()
    }

    /**
     * The app's gov.br level store starts anew, as on a new install. Its DAO and the DataStore under
     * it are singletons that outlive a test in this JVM: they kept an earlier account's level, and a
     * write that a test's end cut off (its step on the main thread dropped) blocked every later one.
     * The earlier store is closed: cancelling the scope of the preferencesDataStore delegate (shared
     * by every store it makes) ends its work and frees its file; the delegate gets a new scope. The
     * new store is made at once on this test's files, so that a late read or write of the earlier
     * test (a coroutine of its screens, an old DAO holding its context) reaches this store and no
     * longer opens a second one on the earlier test's file, nor makes that one this test's store.
     */
    private fun newLevelStore() {
        val delegate = Class.forName(ConfiabilidadesDAO::class.java.name + "Kt")
            .getDeclaredField("confiabilidadesDataStore\$delegate").apply { isAccessible = true }.get(null)
        val scope = delegate.javaClass.getDeclaredField("scope").apply { isAccessible = true }
        (scope.get(delegate) as CoroutineScope).cancel()
        scope.set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        ConfiabilidadesDAO::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ConfiabilidadesDAO.getInstance(run.app).getTipoConfiabilidadeFlow()
    }

    @After
    fun tearDown() {
        // The last screen the test reached, kept as the others were before each tap.
        if (AppRun.screensOf(null) != null) run.top()?.let { run.record(it, it.javaClass.simpleName) }
        // The test's screens end, as when the user leaves the app: an answer that comes after the
        // test (e.g. the gov.br level, saved by the main screen) finds none of them to act on in the next.
        run.opened.asReversed().forEach { runCatching { it.close() } }
        stopKoin()
    }
}
