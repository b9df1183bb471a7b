package br.gov.sp.prodesp.pptdigital.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.ServidorApi
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.MainViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.NotificationCache

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

import java.io.ByteArrayOutputStream

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getToolbar(): Toolbar
    var badge: BadgeDrawable? = null
    lateinit var iconeNotif : ImageView
    lateinit var menuNotf : MenuItem
    private var isMenuReady = false
    var overrideOpenCaixaPostal = false
    open var callBack: () -> Unit = {}
    /**
     * Registered in a property initializer so it exists before the activity starts. Any result,
     * even a cancel, triggers a new count request.
     */
    open val caixaPostalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Ao voltar da caixa postal, atualiza a contagem
        getNotifications()
    }


    private val prefs by lazy {
        getSharedPreferences("FOTO_USUARIO", Context.MODE_PRIVATE)
    }

    private val prefsQtdeNotif by lazy {
        getSharedPreferences("Notificacao", Context.MODE_PRIVATE)
    }

    // Inicializando o mainViewModel com "by lazy"
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObservers()
    }

    private fun addObservers() {
        mainViewModel.badgeObservable.observe(this){
            if(it != null) {
                // Only successful responses update the shared cache, and a missing badge value
                // counts as 0.
                if (it.resultCode != null && it.resultCode == DesenvService.ResultCode.SUCESS.value) {
                    NotificationCache.updateCount(it.data?.badge ?: 0)
                }
            }
        }
        // Any screen can ask the cache for a refresh, and every live BaseActivity then asks the
        // server for the count again.
        NotificationCache.getRefreshTrigger().observe(this) {
            getNotifications()
        }
        NotificationCache.getBadgeCountLiveData().observe(this) { count ->
            // Só atualizar a UI se o menu estiver pronto
            if (isMenuReady) {
                updateNotificationUI(count)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow goes through the back dispatcher, so it behaves like the back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.activity_main, menu)
        val menuItem = menu!!.findItem(R.id.usuario)
        // The default photo is shown at once, while the cached or downloaded one is still pending.
        // The cast requires a bitmap resource.
        var icon : Drawable = getDrawable(R.drawable.photo)!!
        var bitmap: Bitmap = (icon as BitmapDrawable).bitmap
        var circularDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(resources, bitmap)
        circularDrawable.isCircular = true
        menuItem.icon = circularDrawable

        // The photo is cached as Base64 under "FOTO", so the server is called only until a
        // download succeeds once.
        if (prefs!!.getString("FOTO", null) != null) {
            val encodeByte = Base64.decode(
                prefs!!.getString("FOTO", null),
                Base64.DEFAULT
            )
            val bitmapf: Bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            circularDrawable = RoundedBitmapDrawableFactory.create(resources, bitmapf)
            circularDrawable.isCircular = true
            menuItem.icon = circularDrawable
        } else {

            val builder = Retrofit.Builder()
            builder.baseUrl(BaseUrl.CONFIABILIDADE)
            builder.addConverterFactory(GsonConverterFactory.create())

            val retrofit = builder.build()
            val servidorApi = retrofit.create(ServidorApi::class.java)
            servidorApi.getFoto(LoginDao(application).token).enqueue(object:
                Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.code() == 200) {
                        circularDrawable = RoundedBitmapDrawableFactory.create(
                            resources,
                            BitmapFactory.decodeStream(response.body()!!.byteStream())
                        )
                        circularDrawable.isCircular = true
                        menuItem.icon = circularDrawable

                        // decodeStream returns null for undecodable data, which makes bitmap!!
                        // throw here; the catch then shows the default photo instead.
                        try {
                            val baos = ByteArrayOutputStream()
                            val bitmap:Bitmap = (circularDrawable).bitmap!!
                            bitmap.compress(Bitmap.CompressFormat.JPEG,
                                100, baos)
                            var imageBytes: ByteArray = baos.toByteArray()
                            val foto: String = android.util.Base64.encodeToString(imageBytes,android.util.Base64.DEFAULT)
                            prefs!!.edit().putString("FOTO", foto).apply()
                        } catch (e: Exception) {
                            val defaultIcon = getDrawable(R.drawable.photo) as BitmapDrawable
                            val defaultBitmap = defaultIcon.bitmap
                            val defaultDrawable = RoundedBitmapDrawableFactory.create(resources,
                                defaultBitmap
                            )
                            defaultDrawable.isCircular = true
                            menuItem.icon = defaultDrawable
                        }
                    } else if (response.code() == 400) {

                    } else if (response.code() == 401) {

                    } else if (response.code() == 500) {

                    } else {

                    }
                }


                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
        }

        // Inicialização do menu
        menuNotf = menu.findItem(R.id.caixa_postal)

        updateNotificationUI(NotificationCache.getLatestNotificationCount())


        // Set only after menuNotf is assigned and the first count is drawn, so the badge observer
        // never reaches updateNotificationUI while menuNotf is still uninitialized and would
        // throw.
        isMenuReady = true

        iconeNotif = MenuItemCompat.getActionView(menuNotf).findViewById<ImageView>(R.id.menu_icon)

        // Counts delivered before this line only change the counter text, because updateBadge does
        // nothing while badge is null.
        badge = BadgeDrawable.create(this)
        badge?.horizontalOffset = 16

        // When overrideOpenCaixaPostal is true, callBack replaces opening the mailbox.
        iconeNotif.setOnClickListener {
            if (overrideOpenCaixaPostal) {
                callBack.invoke()
            } else {
                onClickMailbox()
            }
        }

        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Open so subclasses can change what the mailbox icon does. The event is tracked before the
     * mailbox is launched.
     */
    protected open fun onClickMailbox() {
        FirebaseTrack.track("Inic3")
        caixaPostalLauncher.launch(Intent(this, CaixaPostalActivity::class.java))
    }

    private fun getNotifications() {
        mainViewModel.getBadges()
    }

    private fun updateNotificationUI(badgeCount: Int) {
        // The icon is looked up again from the action view on every update, replacing the
        // reference set in onCreateOptionsMenu.
        val actionView = MenuItemCompat.getActionView(menuNotf)
        iconeNotif = actionView.findViewById<ImageView>(R.id.menu_icon)
        iconeNotif.isEnabled = true
        iconeNotif.isClickable = true

        val cartCounter = actionView.findViewById<TextView>(R.id.menu_counter)
        cartCounter.text = "$badgeCount"
        // A count of 0 hides the counter instead of showing "0".
        cartCounter.visibility = if (badgeCount == 0) View.GONE else View.VISIBLE

        val qtde = prefsQtdeNotif.getInt("qtdeNotif", 0)

        // A stored 0 counts as unset: only the first nonzero count is kept, and later counts never
        // overwrite it.
        if (qtde == 0) {
            prefsQtdeNotif.edit().putInt("qtdeNotif", badgeCount).apply()
        }

        updateBadge(badgeCount)
    }

    fun updateBadge(count: Int) {
        val badge = this.badge
        if (badge != null) {
            if (count == 0) {
                // A count of 0 removes the toolbar badge. Any other count sets its number and
                // attaches it.
                BadgeUtils.detachBadgeDrawable(badge, getToolbar(), R.id.caixa_postal)
            } else {
                badge.number = count
                BadgeUtils.attachBadgeDrawable(badge, getToolbar(), R.id.caixa_postal)
            }
        }
    }

}
