/*
 * Shows a notice that a photo is needed for the digital functional ID, then runs the camera
 * permission check and selfie capture before handing the captured file to the result screen. The
 * intent's "FLAG" extra decides whether the parcelable under "ID" is read as a Vinculo or a
 * VinculoEstadual, and that same pair is forwarded to the capture and result screens. The Compose
 * button calls checkPermissionCam, which either asks for the camera permission or launches the
 * capture launcher directly. The toolbar menu opens the profile screen or a sign-language dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraFuncionalAvisoTirarFotoBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.SelfieActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.ResultSendPhotoActivity
import br.gov.sp.prodesp.pptdigital.ui.designsystem.DesignSystem

class CarteiraFuncionalAvisoTirarFotoActivity : BaseActivity() {

    /**
     * Lazy, so the first access inflates the layout and sets it as the content view; onCreate
     * touches it first through the bottom navigation listener.
     */
    val binding: ActivityCarteiraFuncionalAvisoTirarFotoBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_carteira_funcional_aviso_tirar_foto)
    }

    /**
     * Only one of these two is filled in onCreate, chosen by isState; the other stays null.
     */
    var vinculo:  Vinculo? = null
    var vinculoEstadual:  VinculoEstadual? = null
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera request made in
     * checkPermissionCam.
     */
    private val REQ_PERM_CODE = 122
    /**
     * Sent to the profile screen as "BOTTOM_NAV_SELECTED" so it highlights the same bottom tab.
     */
    private val idBottomNav: Int = R.id.nav_carteira
    /**
     * Defaults to false when the intent has no "FLAG" extra, which selects the Vinculo path.
     */
    val isState: Boolean by lazy { intent.getBooleanExtra("FLAG",false) }


    /**
     * Registered as a property initialiser, so it exists before the activity is started, as the
     * result API requires.
     */
    private val startCaptureForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled or failed capture leaves the user on this notice screen.
        if (it.resultCode != RESULT_OK) return@registerForActivityResult

        // The capture screen returns the photo file path under this key.
        val filePhoto = it.data!!.getStringExtra("extra_result_file_key")!!

        // The result screen gets the photo path plus the same "ID" and "FLAG" pair this screen
        // received.
        startActivity(
            Intent(this, ResultSendPhotoActivity::class.java)
                .putExtra("FOTO_CART_FUNCIONAL",filePhoto)
                .apply { if (isState) putExtra("ID", vinculoEstadual) else putExtra("ID", vinculo) }
                .putExtra("FLAG", isState)
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //icone do navigation bottom
         ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)

        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.myComposable.setContent {
            Layout()
        }

        // Both variants travel under the same "ID" key, so the flag is the only way to know which
        // type to read.
        if (isState){
            vinculoEstadual = intent.getParcelableExtra("ID")
        }else {
            vinculo = intent.getParcelableExtra("ID")
        }
    }

    /**
     * Laid out as one scrolling, centred column: image, instruction text, then the "Tirar foto"
     * button.
     */
    @Composable
    fun Layout() {
        Column(
            Modifier
                .background(colorResource(id = R.color.app_bg))
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(125.dp))

            Image(painter = painterResource(id = R.drawable.img_tirar_foto_carteira),
              contentDescription = "Precisamos tirar uma foto sua",
              modifier = Modifier
                .width(133.dp)
                .height(173.dp),
              alignment = Alignment.Center,
              colorFilter = ColorFilter.tint(colorResource(id = R.color.black_on_white)))

            Spacer(Modifier.height(25.dp))

            DesignSystem.TextBoldAlignCenter20SP("Para gerar a Identidade Funcional Digital, precisamos tirar uma foto sua.")

            Spacer(Modifier.height(22.dp))

            Spacer(Modifier.weight(1f))

            DesignSystem.ButtonOk(
                modifier = Modifier
                    .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                onClick = { checkPermissionCam() },
                "Tirar foto",
                icon = R.drawable.ic_camera_sem_fundo
            )
        }
    }

    /**
     * Launches capture at once when the camera is already allowed; otherwise only the request is
     * made, and capture waits for onRequestPermissionsResult.
     */
    private fun checkPermissionCam() {
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), REQ_PERM_CODE
            )
        } else {
            startCaptureForResult.launch(SelfieActivity.newCaptureIntent(this,vinculo,vinculoEstadual,isState))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so only grantResults[0] is checked; an empty array is
        // skipped. A denial launches nothing.
        if (requestCode == REQ_PERM_CODE ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCaptureForResult.launch(SelfieActivity.newCaptureIntent(this,vinculo,vinculoEstadual,isState))
            }
        }
    }

    /**
     * The two item checks are independent, and super is called in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // The dialog window is read after show(), then pinned to the top of the screen.
            val window: Window = dialog.window!!
            window.setGravity(android.view.Gravity.TOP)

            val constraint: ConstraintLayout = dialogView.findViewById(R.id.cl_libras)
            // Tapping the dialog body closes it, loads the stored user from LoginDao and opens a
            // view intent whose URI ends with the user's cpf as a query value.
            constraint.setOnClickListener {
                dialog.dismiss()
                val application = application
                val dao = LoginDao(application)
                val user = dao.getUser()
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user!!.cpf)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
