/*
 * Shows the result screen when a recadastramento request cannot go on, picking one of two messages
 * from the launching intent's extras. onCreate inflates the layout, wires the footer bar and
 * toolbar, hides the loading view, then fills the heading, title, image and bulleted description.
 * The toolbar menu opens the profile or a sign-language dialog, and both the return button and the
 * up arrow go back through the back dispatcher.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.recad

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroRecadBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErroRecadActivity : BaseActivity() {
    private lateinit var binding: ActivityErroRecadBinding

    override fun getToolbar() = binding.toolbar

    private val idBottomNav = R.id.nav_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned first, since getToolbar, setNavigationItemSelected and
        // every later step read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_erro_recad)

        setNavigationItemSelected()

        binding.toolbar.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Passing false always hides the loading view, so the result text is not covered.
        carregar(false)

        // A missing PARAM_APTO key reads as false and picks this branch, while a null extras
        // bundle makes the !! throw.
        if (!intent.extras!!.getBoolean("PARAM_APTO")) {
            binding.tvOla.setText("Não podemos seguir com seu recadastramento")
            binding.tvTitulo.setText("Desculpe, mas não foi possível seguir com sua solicitação, pois verificamos que:")
            binding.imgSucesso.setImageResource(R.drawable.step_error)

            var spannable = SpannableString("• Você não faz parte do conjunto de servidores ativos do Estado de São Paulo que devem realizar o  recadastramento Digital instituído pelos Decretos nº 68.306, de 16 de janeiro de 2024 e nº 52.691, de 1º de fevereiro de 2008");
            // The margins are 0 for the first line and 20 pixels for the rest, so wrapped lines
            // sit indented past the bullet.
            spannable.setSpan(
               LeadingMarginSpan.Standard(0, 20),
               0,
               spannable.length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvDesc.setText(
               spannable
            )
        } else {
            binding.tvOla.setText("Você já fez seu recadastramento")
            binding.tvTitulo.setText("Não foi possível seguir com sua solicitação, pois verificamos que:")
            binding.imgSucesso.setImageResource(R.drawable.step_verificado)

            // The " no dia " suffix with PARAM_DATA is added only when that extra is not the empty
            // string, so an empty date ends the sentence at "São Paulo".
            val stringTEste =
               "• Você já realizou o Recadastramento Digital dos servidores ativos do Estado de São Paulo${if (intent.extras!!.getString("PARAM_DATA") != "") " no dia " + intent.extras!!.getString(
                  "PARAM_DATA"
               ) else ""}";

            binding.tvDesc.setText(
               SpannableString(
                  stringTEste
               ).apply {
                  setSpan(LeadingMarginSpan.Standard(0, 20), 0, stringTEste.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
               }
            )
        }


        binding.btnRetornar.setOnClickListener {
            // Going through the back dispatcher lets any registered back callbacks run before the
            // activity closes.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        // The back action is triggered first, and the superclass result is still returned.
        return super.onSupportNavigateUp()
    }

    /**
     * Showing is skipped when the view is already visible; hiding always sets GONE. For example,
     * carregar(true) twice leaves the second call a no-op.
     */
    private fun carregar(isCarregar: Boolean) {

        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE

    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        // Checks the home item so the footer marks this screen's section.
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java).apply {
                // Passes the home item id so the profile screen can mark the same footer entry.
                putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            }
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val dialog = layoutInflater.inflate(R.layout.dialog_libras_layout, null)
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setView(dialog)
            val dialogBox = alertDialogBuilder.create()
            dialogBox.apply {
                show()

                // window is only non-null once show() has run, which is why the gravity is set
                // after showing.
                window!!.setGravity(Gravity.TOP)

                val btnLibras = dialog.findViewById<ConstraintLayout>(R.id.cl_libras)
                btnLibras.setOnClickListener {
                    dismiss()

                    // The stored user must exist, or !! throws when the button is tapped.
                    val user = LoginDao(application).getUser()!!

                    // The user's cpf goes into the prefixo query parameter of the target URL,
                    // opened through a browser-specific URI scheme.
                    val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }

        // Both menu branches fall through to the superclass handling.
        return super.onOptionsItemSelected(item)
    }
}
