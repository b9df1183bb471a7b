/*
 * Shows a grid of services for the municipality picked by the "prefeitura_id" extra and opens the
 * service the user taps. A tap stores the model in servicoModelClicked, then either starts the
 * service's target activity at once or first asks for write-storage permission, in which case
 * onRequestPermissionsResult resumes the launch when the permission is granted. The pending model
 * is written in onSaveInstanceState and read back in onCreate, so the permission answer can still
 * find it after recreation.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEducacionaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.PrefeiturasUtil
import java.io.Serializable
import androidx.appcompat.app.AppCompatActivity

class PrefeituraActivity: AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {
    /**
     * Request code that ties the permission callback to the request made in onServicoClick.
     */
    private val WRITE_STORAGE_PERMISSION = 100

    /**
     * Adds urlservice to the base service fields and is declared Serializable, so it can travel in
     * Intent extras and saved state.
     */
    class ServicoPrefeitura(
        var id: Int,
        var resource: Int,
        var name: String,
        var fav: Boolean,
        var new: Boolean = false,
        var action: Class<out Activity>,
        var urlservice: String,
    ) : ServicosEducacionaisActivity.ServicoModel(id, resource, name, fav, new, action), Serializable

    lateinit var servicosAdapter: ServicosAdapter
    /**
     * Stays 0 when the intent has no "prefeitura_id" extra; it sets the toolbar title, picks the
     * service list, and is passed on to the opened service.
     */
    var prefeituraId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prefeitura)
        
        prefeituraId = intent.getIntExtra("prefeitura_id", 0)
        // Brings back a click still waiting on a permission answer; the as? cast gives null on a
        // first start or when the stored value is not a ServicoModel.
        servicoModelClicked = savedInstanceState?.getSerializable("servico_clicked") as? ServicosEducacionaisActivity.ServicoModel

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title  = PrefeiturasUtil.getPrefeituraName(prefeituraId, this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val activity = this@PrefeituraActivity
        ServicoNavigationItemSelectedListener(activity, findViewById(R.id.btv_rodape))
        findViewById<RecyclerView>(R.id.recyclerServicos).layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)

        val servicosLista = PrefeiturasUtil.getServicosPrefeituras(prefeituraId, activity)
        // The adapter reports taps back through this activity's onServicoClick and onFavClick.
        servicosAdapter = ServicosAdapter(servicosLista, this)
        findViewById<RecyclerView>(R.id.recyclerServicos).adapter = servicosAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow acts like the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    var servicoModelClicked: ServicosEducacionaisActivity.ServicoModel? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A model that is not Serializable is stored as null, so nothing reopens after recreation.
        outState.putSerializable("servico_clicked", servicoModelClicked as? Serializable)
    }

    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        servicoModelClicked = servicoModel

        // The cleared "new" flag is saved through AppDao before the adapter row at position is
        // refreshed.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }

        // Firebase
        FirebaseAnalyticsUtil.logEvent(PrefeiturasUtil.getPrefeituraName(prefeituraId, this) + " : " +  servicoModel.descricao, this)

        val activity = this@PrefeituraActivity
        // Every launch passes this check; while the permission is denied, opening the service
        // waits for onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_STORAGE_PERMISSION)
        } else {
            goIntent(servicoModel)
        }
    }

    private fun goIntent(servicoModel: ServicosEducacionaisActivity.ServicoModel) {
        startActivity(
            Intent(this, servicoModel.target)
                .putExtra("prefeitura_id", prefeituraId)
                .putExtra("service", servicoModel as Serializable)
        )
    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // Saves the opposite of the current favorito, for example true becomes false, then
        // refreshes the row at position.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults is ignored; only the first entry is read, because a single
        // permission is requested.
        if (grantResults.isNotEmpty() && requestCode == WRITE_STORAGE_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Alert.mostrarDialogSimples(
                    "Aviso",
                    "É necessário conceder a permissão de armazenamento para o funcionamento correto do recurso",
                    this@PrefeituraActivity
                )
            } else {
                // onServicoClick stores the model before it asks for the permission, and it is
                // restored from the saved state after recreation; if absent, nothing opens.
                servicoModelClicked?.let { goIntent(it) }
            }
        }
    }
}
