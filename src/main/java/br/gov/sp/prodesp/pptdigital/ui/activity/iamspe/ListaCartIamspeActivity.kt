/*
 * Loads and shows a list of entries (name, formatted CPF, id) for the signed-in user through two
 * chained network calls. onCreate sets up the bottom navigation, toolbar and RecyclerView, shows
 * the loading indicator, and ends by calling userInfo. When that call succeeds, its id goes to
 * startGetLista, which fills the adapter with only the entries flagged apto. A 404 from the first
 * call shows a notice dialog, a 204 or 400 list result shows the empty-state view, and most other
 * outcomes reach showGenericError; every dialog's button closes the activity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.iamspe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.IamspeApi
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaCartIampBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.iamspe.ListaIamspeAdapter
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date

class ListaCartIamspeActivity : BaseActivity() {
    private lateinit var binding: ActivityListaCartIampBinding
    /**
     * Marked as the checked bottom-navigation item and passed to PerfilActivity as the
     * BOTTOM_NAV_SELECTED extra, so both screens refer to the same tab.
     */
    private val idBottomNav: Int = R.id.nav_carteira
    lateinit var adapter: ListaIamspeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_lista_cart_iamp)
        val navigationView: BottomNavigationView = binding.btvRodape
        // The listener object is not stored here; only its construction with this activity and the
        // view happens in this file.
        ServicoNavigationItemSelectedListener(this, navigationView)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The indicator is shown before any request starts and stays visible until a callback
        // hides it or a dialog closes the screen.
        carregar(true)
        // The adapter is created before userInfo runs, so the list callback can always use it; it
        // is attached to the RecyclerView only after a 200 list response.
        adapter = ListaIamspeAdapter(this)
        binding.rvDocumento.setHasFixedSize(true)
        binding.rvDocumento.layoutManager = LinearLayoutManager(this)
        val divider = ContextCompat.getDrawable(this, R.drawable.divider_drawable)!!
        val itemDecorator = CustomDividerItemDecoration(this, divider)
        binding.rvDocumento.addItemDecoration(itemDecorator)
        userInfo()
    }
    /**
     * Showing the indicator when it is already visible returns early, so calling carregar(true)
     * twice changes nothing; carregar(false) always sets it to GONE.
     */
    private fun carregar (isCarregar:Boolean){
        if(isCarregar && binding.loading.isVisible)
            return
        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }
    /**
     * Reuses a two-button alert layout with one button hidden and the other relabelled, so the
     * dialog offers a single action that finishes the activity.
     */
    private fun showAlert() {
        val context: Context = this
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.alert_portal, null)
        val mBuilder = AlertDialog.Builder(context)
            .setView(mDialogView)
        val mPositiveBtn = mDialogView.findViewById<View>(R.id.btnNao) as Button
        val mNegativeBtn = mDialogView.findViewById<View>(R.id.btnSim) as Button
        val txtAvisoTittle= mDialogView.findViewById<View>(R.id.txtAlertAviso) as TextView
        val textAlert= mDialogView.findViewById<View>(R.id.txtAlert1) as TextView
        txtAvisoTittle.text="Aviso"
        textAlert.text="Você não possui carteirinha."
        val mAlertDialog = mBuilder.create()
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        mPositiveBtn.visibility = View.INVISIBLE
        mNegativeBtn.text = "Entendi"
        mNegativeBtn.setOnClickListener {
            finish()
            mAlertDialog.dismiss()
        }
        mAlertDialog.show()
    }

    fun userInfo() {
        val api = RetrofitService.createService(IamspeApi::class.java)
        api.getUserInfo().enqueue(object: Callback<IamspeApi.ResponseUserInfo> {
            override fun onResponse(call: Call<IamspeApi.ResponseUserInfo>, response: Response<IamspeApi.ResponseUserInfo>) {
                // Non-2xx responses other than 404 go to onFailure, so they get the same generic
                // dialog as network errors, which closes the screen.
                if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    // The loading indicator is hidden before the notice appears.
                    carregar(false)
                    showAlert()
                } else if (!response.isSuccessful) {
                    // The failure path is called directly with a bare Throwable, since only
                    // showGenericError is needed.
                    onFailure(call, Throwable())
                } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    // On 204 the loading indicator is left as is, because the dialog's button
                    // finishes the activity.
                    AppDialog.showOkDialog(this@ListaCartIamspeActivity, "Não foi possível carregar a sua carteirinha") {
                        finish()
                    }
                }
                else {
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        carregar(false)
                        showAlert()
                    }
                    // The body is asserted non-null, so a successful response without a body
                    // throws NullPointerException here.
                    val body = response.body()!!
                    // A null id is passed through; startGetLista turns it into an empty string.
                    startGetLista(body.id)
                }
            }

            override fun onFailure(call: Call<IamspeApi.ResponseUserInfo>, t: Throwable) {
                showGenericError()
            }
        })
    }

    fun startGetLista (idBeneficiario: String?){
        val api = RetrofitService.createService(IamspeApi::class.java)
        api.getCarteirinhaLista(idBeneficiario?: "").enqueue(object: Callback<List<IamspeApi.ResponseIamspeCarteirinha>> {
            override fun onResponse(call: Call<List<IamspeApi.ResponseIamspeCarteirinha>>, response: Response<List<IamspeApi.ResponseIamspeCarteirinha>>) {
                // As with userInfo, unsuccessful codes other than 400 reuse the failure path and
                // close the screen.
                if (!response.isSuccessful && response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                    onFailure(call, Throwable())
                } else if(response.code() == HttpURLConnection.HTTP_OK){
                    carregar(false)
                    if(response.body()!!!=null){
                        // The adapter is attached only here, so the RecyclerView has no adapter on
                        // the empty-state and error paths.
                        binding.rvDocumento.adapter = adapter
                        for (i in response.body()!!.indices){
                            // Entries with apto false are skipped. For three entries flagged true,
                            // false, true, two rows are added. Each kept entry's nome is asserted
                            // non-null.
                            if(response.body()!![i].apto)
                                adapter.data.add(
                                    adapter.ServiceModel(nome = response.body()!![i].nome!!,
                                        cpf = if(response.body()!![i].cpf?.isEmpty() == true) "" else Mask.cpf_formatado(Utils.addZeroCPF(response.body()!![i].cpf))!!,
                                        idPessoa = response.body()!![i].id
                                    )
                                )
                        }
                    }
                } else if(response.code() == HttpURLConnection.HTTP_NO_CONTENT || response.code() == HttpURLConnection.HTTP_BAD_REQUEST){
                    // A 204 or 400 is treated as an empty list: the RecyclerView is hidden and the
                    // empty-state text is shown instead.
                    carregar(false)
                    binding.rvDocumento.visibility = View.GONE
                    binding.tvVazia.visibility = View.VISIBLE
                } else {
                    showGenericError()
                }
            }

            // Creates a uniquely named temporary file in the app cache directory, with a
            // timestamped PDF_ prefix and a .png suffix. An IOException is rethrown wrapped in a
            // RuntimeException.
            private fun createImageFile(): File {
                // Create an image file name
                val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val imageFileName = "PDF_" + timeStamp + "_"
                val storageDir = cacheDir
                return try {
                    File.createTempFile(
                        imageFileName, /* prefix */
                        ".png", /* suffix */
                        storageDir /* directory */
                    )
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }

            override fun onFailure(call: Call<List<IamspeApi.ResponseIamspeCarteirinha>>, t: Throwable) {
                showGenericError()
            }

        })
    }

    /**
     * Closing the activity from the dialog button also ends the loading state, so callers do not
     * hide the indicator first.
     */
    private fun showGenericError() {
        AppDialog.showOkDialog(this, "Não foi possível carregar as carteirinhas, tente novamente!", "Entendi", "Atenção") {
            finish()
        }
    }

    /**
     * The branches are checked independently, and every path still returns the result of the
     * superclass call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {

            // The dialog is shown at the top of the window, and tapping its content area opens a
            // view intent for a URL that carries the stored user's CPF as a query parameter.
            val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val mBuilder = android.app.AlertDialog.Builder(this)
                .setView(mDialogView)
            val mAlertDialog = mBuilder.show()

            // The window is asserted non-null; it exists once show() has returned.
            val window: Window = mAlertDialog.window!!
            window.setGravity(Gravity.TOP)

            mDialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                mAlertDialog.dismiss()
                var logindao = LoginDao(application)
                // The stored user is asserted non-null when the URL is built, so a tap with no
                // saved login throws.
                var modelo =logindao.user
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo="+modelo!!.cpf)
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Returns the toolbar from the binding, so BaseActivity uses the same toolbar that onCreate
     * set as the action bar.
     */
    override fun getToolbar(): Toolbar = binding.toolbar
}
