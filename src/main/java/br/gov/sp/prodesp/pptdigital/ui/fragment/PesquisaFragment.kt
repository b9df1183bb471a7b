/*
 * Shows the search screen: a text field that opens a search screen, and a two-column grid of
 * service categories loaded through BuscaViewModel. onCreateView wires the search actions, starts
 * the category request and begins observing its results, in that order. The observer filters the
 * categories, or shows an empty state, or handles an expired session. For an expired session it
 * shows a notice, then after three seconds starts a login screen through the reauthenticate
 * launcher. On a successful return, the onFinished listener reloads the categories. The options
 * menu opens the profile screen, and tapping a category opens either the health services screen or
 * its subcategories.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.hideKeyboard
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.FragmentPesquisaBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.SearchActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.BuscaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.HealthServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.SubCategoriesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp.CategoriesAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.BuscaViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PesquisaFragment : Fragment(), CategoriesAdapter.CategoriesClick {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance survives
     * configuration changes while the fragment stays alive.
     */
    private val viewModel: BuscaViewModel by lazy {
        ViewModelProvider(this).get(BuscaViewModel::class.java)
    }

    private lateinit var binding: FragmentPesquisaBinding

    /**
     * Called by reauthenticate with true only when the login screen returns RESULT_OK; the
     * session-expired branch sets it to reload categories.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            onFinished?.on(result.resultCode == RESULT_OK)
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed for onOptionsItemSelected below to receive the host activity's menu clicks.
        setHasOptionsMenu(true)
        binding = FragmentPesquisaBinding.inflate(inflater, container, false)
        binding.setSearch(View.OnClickListener {
            startSearch()
        })
        // Listeners and observers are attached before the first request completes, so no
        // categories response is missed.
        setSearchEdit()
        getCategories()
        addObservables()
        FirebaseTrack.track("Pesq1")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the host activity's options menu each time this fragment returns to the
        // foreground.
        activity?.invalidateOptionsMenu()
    }

    private fun getCategories() {
        if (!Utils.isOnline(requireActivity())) Utils.createAlertDefaultView(
            requireActivity(),
            getString(R.string.erro_conexao),
            getString(R.string.sem_conexao),
            getString(R.string.fechar),
            {}
        )
        // The spinner stays visible until the observer receives a non-null response.
        binding.progress.visibility = View.VISIBLE
        viewModel.getCategories()
    }

    private fun setSearchEdit() {
        // Every Enter event returns true, on both key down and key up, so the field consumes
        // Enter. The search starts only on ACTION_DOWN, so it runs once per press.
        binding.edtBuscar.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        startSearch()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    private fun addObservables() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; null responses
        // are ignored and leave the spinner showing.
        viewModel.categoriesObservables.observe(viewLifecycleOwner, { response ->

            if (response == null) return@observe
            binding.progress.visibility = View.INVISIBLE

            when (response.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    val mCategories: ArrayList<Categories> = ArrayList()
                    for (categories in response.data!!) {
                        // Only active categories without an idServico are kept. For example, from
                        // [inactive A, active B with idServico "x", active C], only C is shown.
                        if (!categories.ativo ) continue

                        if(!categories.idServico.isNullOrEmpty()) continue

                        mCategories.add(categories)
                    }
                    if (mCategories.isNotEmpty()) {
                        setCategories(mCategories)
                    } else {
                        setEmptyCategories()
                    }
                }

                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                    val dialog = AlertDialog.Builder(requireActivity(), R.style.FullScreenTransparentAlert)
                    dialog.setView(R.layout.screen_session_expired)
                    dialog.setCancelable(false)
                    val alert = dialog.show()
                    // The task runs three seconds later on a background thread, so UI work is
                    // posted back with runOnUiThread and skipped if the fragment has been
                    // detached.
                    val ses = Executors.newSingleThreadScheduledExecutor()
                    ses.schedule({
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            alert.dismiss()
                            LoginDao(requireActivity().application).setAccessToken(null)

                            // The access token has just been cleared. If tokenIsValid then reports
                            // false, the user goes to LoginInfoActivity; otherwise LoginActivity
                            // is opened with REFRESH set to true.
                            val intent = if(!LoginDao(requireActivity().application).tokenIsValid()) {
                                val mIntent = Intent(requireActivity(), LoginInfoActivity::class.java)
                                LoginDao(requireActivity().application).setAccessToken(null)
                                mIntent
                            }else {
                                val mIntent = Intent(requireActivity(), LoginActivity::class.java)
                                mIntent.putExtra("REFRESH", true)
                                mIntent
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    // shutdown() still lets the already-scheduled delayed task run, then releases
                    // the thread.
                    ses.shutdown()
                    // This assignment runs right away, well before the delayed task launches
                    // login, so the result callback finds this listener.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(data: Boolean) {
                            if (data) {
                                getCategories()
                            }
                        }

                    }
                }

                else -> {
                    setEmptyCategories()
                }
            }
        })
    }

    private fun startSearch(view: View, txtBuscar: TextView) {
        if (txtBuscar.text.toString().isNullOrBlank() || txtBuscar.text.toString().isNullOrEmpty()) {
            val builder = AlertDialog.Builder(view.context)
                .setMessage("Digite algo para efetuar a busca.")
            return
        }
        val intent = Intent(activity, SearchActivity::class.java)
        intent.putExtra(SEARCH_KEY, txtBuscar.text.toString())
        startActivity(intent)
    }

    /**
     * Assigns each category its icon from codCategoria before building a grid with two columns.
     */
    private fun setCategories(mCategories: ArrayList<Categories>) {
        binding.content.visibility = View.VISIBLE
        for (categories in mCategories) {
            val iconCategory = Utils.getIconCategory(categories.codCategoria)
            categories.icon = iconCategory
        }
        binding.recyclerCategories.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerCategories.adapter = CategoriesAdapter(mCategories, this)
    }

    /**
     * Shows the empty message in place of the list, and also ends the loading state by revealing
     * the content.
     */
    private fun setEmptyCategories() {
        binding.content.visibility = View.VISIBLE
        binding.recyclerCategories.visibility = View.GONE
        binding.txtEmptyCategories.visibility = View.VISIBLE
    }

    /**
     * An empty field is ignored silently. The text is passed to BuscaActivity under "KEY", and the
     * field is cleared after the launch.
     */
    private fun startSearch() {
        if (Utils.isOnline(requireActivity())) {
            if (binding.edtBuscar.text.toString().length > 0) {
                hideKeyboard()
                val intent = Intent(requireActivity(), BuscaActivity::class.java)
                intent.putExtra("KEY", binding.edtBuscar.text.toString())
                startActivity(intent)
                binding.edtBuscar.setText("")
            }
        } else {
            Utils.createAlertDefaultView(
                requireActivity(),
                getString(R.string.erro_conexao),
                getString(R.string.sem_conexao), getString(R.string.fechar), {})
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.usuario -> {
                val intent = Intent(activity, PerfilActivity::class.java)
                // Passes R.id.nav_busca under BOTTOM_NAV_SELECTED to the profile screen. The super
                // result is returned even after the click is handled.
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_busca)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val SEARCH_KEY = "SEARCH_KEY"
    }

    override fun onClick(categories: Categories) {

        FirebaseTrack.track(Utils.getSearchCategoryFirebaseEvent(categories.codCategoria))

        // Category code 0 opens the health services screen; every other code opens
        // SubCategoriesActivity with the category and the type CATEGORY_PARENT.
        when (categories.codCategoria) {
            0 -> {
                val intent = Intent(requireActivity(), HealthServicesActivity::class.java)
                startActivity(intent)
            }

            else -> {
                val i = Intent(requireActivity(), SubCategoriesActivity::class.java)
                i.putExtra("DATA", categories as Serializable)
                i.putExtra("CATEGORY_TYPE", "CATEGORY_PARENT") //Tela pai
                startActivity(i)
            }
        }
    }
}
