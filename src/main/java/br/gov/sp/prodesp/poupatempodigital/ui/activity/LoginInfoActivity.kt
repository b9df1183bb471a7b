package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity

/**
 * The sign-in's information screen: the splash (no stored cidadao), the tutorial's last page, the
 * sign-out and the offline notice of LoginActivity open it. Its button opens LoginActivity with
 * EXTRA_LOGIN, whose sign-in page leads to the first-access panel set-up or to MainActivity.
 */
class LoginInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_info)
        findViewById<TextView>(R.id.tv_descricao).text = getString(R.string.older28_login_info_descricao)
        val entrar = findViewById<ViewGroup>(R.id.btn_login)
        (entrar.getChildAt(0) as TextView).text = getString(R.string.older28_login_info_entrar)
        entrar.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).putExtra(LoginActivity.LOGIN, true))
            // LoginActivity opens this screen again when it can't sign in, so it doesn't stay below it.
            finish()
        }
    }
}
