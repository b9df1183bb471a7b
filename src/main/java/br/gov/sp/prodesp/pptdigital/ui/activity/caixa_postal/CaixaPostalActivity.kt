/*
 * Shows the signed-in user's mailbox messages. On creation it shows the loading state, attaches an
 * observer to the view model's message LiveData and then asks the view model for the messages. The
 * result code of each emission selects what is shown: the message list, the empty state, an error
 * dialog that closes the screen, or the login screen. The toolbar menu opens the profile screen or
 * a Libras dialog. The bottom bar keeps its home item checked. The reauthenticate launcher reports
 * whether its result was OK to whatever onFinished callback was set.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.FragCaixaPostalBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.caixa_postal.CaixaPostalMessagesAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.caixa_postal.CaixaPostalViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible

class CaixaPostalActivity : BaseActivity() {

    private lateinit var binding: FragCaixaPostalBinding
    /**
     * Built lazily and reused for every emission; the success branch attaches it to the
     * RecyclerView each time and replaces its data.
     */
    private val notificationAdapter by lazy { CaixaPostalMessagesAdapter() }
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes, but
     * onCreate still requests the messages again on every creation.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CaixaPostalViewModel::class.java) }
    var onFinished: OnListener<Boolean>? = null


    /**
     * Converts the launched activity's result into a Boolean (true only for RESULT_OK) and passes
     * it to onFinished; if onFinished is null the result is dropped.
     */
    val reauthenticate =   registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }


    /**
     * Checked in the bottom bar and also sent to PerfilActivity as the selected item.
     */
    private val idBottomNav = R.id.nav_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: every later step reads the lateinit binding.
        binding = DataBindingUtil.setContentView(this, R.layout.frag_caixa_postal)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        carregar(true)
        // The observer is attached before the request so the first emission is not missed.
        addObservables()
        viewModel.getCaixaPostalMensagem()
        FirebaseTrack.track("Push_01")


    }



    override fun onResume() {
       super.onResume()
       // Redraws the existing rows on each resume without fetching the data again.
       notificationAdapter.notifyDataSetChanged()
   }

   private fun setNavigationItemSelected() {
       ServicoNavigationItemSelectedListener(
           this@CaixaPostalActivity,
           binding.btvRodape
       )
       val item = binding.btvRodape.menu.findItem(this@CaixaPostalActivity.idBottomNav)
       item.isChecked = true
   }

   private fun carregar(isCarregar: Boolean) {
       // A second show request while the loader is already visible does nothing, but a hide
       // request always applies. For example, carregar(true) twice leaves it VISIBLE once, and
       // carregar(false) then sets it GONE.
       if (isCarregar && binding.stateLoading.isVisible) return
       binding.stateLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE

   }

   override fun onSupportNavigateUp(): Boolean {
       onBackPressedDispatcher.onBackPressed()
       return super.onSupportNavigateUp()
   }

   private fun addObservables() {
       viewModel.caixaPostalMensagemObservables.observe(this, Observer {
           // A null emission is ignored, so the loading state stays visible.
           if (it != null) {
               carregar(false)

               // The when uses the first branch that matches, so SUCESS and NOCONTENT are tested
               // before the token range.
               when (it.resultCode) {
                   DesenvService.ResultCode.SUCESS.value -> {
                       carregar(false)

                       binding.stateLoadedRv.visible(true)
                       binding.stateEmpty.visible(false)
                       binding.stateError.visible(false)
                       binding.stateLoadedRv.adapter = notificationAdapter
                       // The success branch requires non-null data; the !! throws otherwise.
                       notificationAdapter.setData(it.data!!)
                   }
                   DesenvService.ResultCode.NOCONTENT.value -> {
                       carregar(false)

                       binding.stateEmpty.visible(true)
                       binding.stateError.visible(false)
                       binding.stateLoading.visible(false)
                   }

                   // Token and permission errors up to 403 are shown as an empty mailbox
                   in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                       carregar(false)

                       binding.stateEmpty.visible(true)
                       binding.stateError.visible(false)
                       binding.stateLoading.visible(false)
                   }

                   // With a non-empty message this shows an error dialog whose close button
                   // finishes the activity. With an empty message it opens LoginInfoActivity on
                   // top, leaving this screen in the back stack. In both cases the message must be
                   // non-null.
                   DesenvService.ResultCode.UNAUTHORIZED.value -> {
                       carregar(false)

                       if(it.message!!.isNotEmpty()) {
                           Utils.createAlertDefaultView(
                               this@CaixaPostalActivity,
                               getString(R.string.erro),
                               getString(R.string.erro_generico),
                               getString(R.string.fechar),
                               {
                                   finish()
                               }
                           )

                       }
                       else {
                           carregar(false)

                           val intent = Intent(this@CaixaPostalActivity, LoginInfoActivity::class.java)
                           startActivity(intent)
                       }
                   }

                   else -> {
                       carregar(false)

                       Utils.createAlertDefaultView(
                           this@CaixaPostalActivity,
                           getString(R.string.erro),
                           getString(R.string.erro_generico),
                           getString(R.string.fechar),
                           {
                               finish()
                           }
                       )
                   }
               }
           }
       })
   }

   /**
    * Valid only after onCreate has assigned the binding.
    */
   override fun getToolbar() = binding.toolbar

    /**
     * Does nothing on this screen.
     */
    override fun onClickMailbox() {

    }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
       // These checks are separate ifs rather than else-ifs, and every path still reaches super at
       // the end.
       if (item.itemId == android.R.id.home) {
           onBackPressedDispatcher.onBackPressed()
       }
       if (item.itemId == R.id.usuario) {
           val `in` = Intent(this, PerfilActivity::class.java)
           // Sends the home item id under the BOTTOM_NAV_SELECTED key.
           `in`.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
           startActivity(`in`)
       }
       if (item.itemId == R.id.libras) {
           lateinit var dialog: AlertDialog
           val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
           val builder = AlertDialog.Builder(this)
           builder.setView(view)

           dialog =
               builder.create()
           dialog.show()
           // Called after show(), and the dialog window is then moved to the top of the screen.
           dialog.window!!.let {
               it.setGravity(Gravity.TOP)
           }

           // Opens the Libras service in Chrome, identified by the user's CPF
           view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
               dialog.dismiss()
               var user =
                   LoginDao(application).user!!
               val uri =
                   Uri.parse(
                       "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user.cpf
                   )

               val intent = Intent(Intent.ACTION_VIEW, uri)
               startActivity(intent)
           }
       }
       return super.onOptionsItemSelected(item)
   }

}
