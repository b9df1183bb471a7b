package br.gov.sp.prodesp.pptdigital.start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.PlayServicesOnDevice
import standin.StandInServer
import java.time.Duration

/**
 * The start command (`mvn -B test -Pstart`): starts the stand-in server, launches the app's
 * launcher screen, signs in through the stand-in's page as the user's browser would, lets the app
 * run to the main screen, and leaves a picture and the visible texts of every screen passed in
 * target/screens/. The user signed in is the one of -Dstart.cpf (default: the first of users.json).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesOnDevice::class], qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        val server = StandInServer.start()
        server.reset()
        System.getProperty("start.cpf")?.takeIf { it.isNotBlank() }?.let { server.signInAs(it) }
        val run = AppRun(server)

        val splash = run.launch()
        run.record(splash, "splash")
        run.wait(Duration.ofSeconds(6))

        val info = run.followTo(LoginInfoActivity::class.java)
        run.record(info, "entrar")
        run.tap(info.findViewById(R.id.fl_button))

        val main = run.followTo(MainActivity::class.java)
        val categories = main.findViewById<RecyclerView>(R.id.recyclerCategories)
        run.until("the home tab's categories") { (categories?.adapter?.itemCount ?: 0) > 0 }
        run.wait(Duration.ofSeconds(1))
        run.record(main, "inicio")
    }
}
