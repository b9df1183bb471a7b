/*
 * Obtains a Play Integrity token and keeps it in private SharedPreferences under one key, where
 * get, getNullable and set read and write it. startAttestation requests the token with a nonce
 * from Secure and a fixed cloud project number. On success it stores the token and then notifies
 * the listener; on failure it logs and shows a dialog whose button finishes the activity. get
 * fails while nothing is stored, so a successful attestation has to come first.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse

object Attestation {

    private const val ATTESTATION_KEY = "Attestation"
    private const val  ATTESTATION_SHARED_PREFERENCES = "ATTESTATION"
    
    operator fun get(ctx: Application): String {
        val sharedPreferences = ctx.getSharedPreferences(ATTESTATION_SHARED_PREFERENCES, Activity.MODE_PRIVATE)
        // The !! turns a missing value into a NullPointerException; getNullable is the call for
        // when absence is expected.
        return sharedPreferences.getString(ATTESTATION_KEY, null)!!;
    }

    fun getNullable(ctx: Application): String? {
        val sharedPreferences = ctx.getSharedPreferences(ATTESTATION_SHARED_PREFERENCES, Activity.MODE_PRIVATE)
        return sharedPreferences.getString(ATTESTATION_KEY, null);
    }

    fun set(ctx: Application, attestation: String?) {
        val sharedPreferences = ctx.getSharedPreferences(ATTESTATION_SHARED_PREFERENCES, Activity.MODE_PRIVATE)
        // apply() writes asynchronously, and passing null removes the stored key.
        sharedPreferences.edit().putString(ATTESTATION_KEY, attestation).apply();
    }

    fun startAttestation(context: Activity, onFinishedListener: OnListener<Boolean>? = null) : Task<IntegrityTokenResponse>  {
        // Cria um gerenciador de integridade do Play Integrity
        val integrityManager = IntegrityManagerFactory.create(context.applicationContext)

        val nonceString = Secure().key

        val requestTask = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(nonceString)
                .setCloudProjectNumber(279555601942L)
                .build())
            .addOnSuccessListener(context) { response ->
                set(context.application, response.token())
                // Both listeners are registered with the activity and are removed when it stops.
                // The token is saved before the listener fires, so the listener can read it
                // through get.
                onFinishedListener?.on(true)
            }
            .addOnFailureListener(context) { e ->
                Log.e("Attestation","API Integrity", e);
                // The failure path never calls onFinishedListener; the dialog's only way out
                // closes the activity.
                Utils.createAlertDefaultView(context, "Falha de integridade",
                    "Não foi possível efetuar o login no aplicativo. Por favor verifique sua conexão com a internet.",
                    "Fechar", { _ -> context.finish() });
            };

        // The task is returned so callers can attach listeners of their own.
        return requestTask;
    }

    /**
     * The older version's screens wait for the attestation with a listener of Void.
     */
    @JvmName("startAttestationVoid")
    fun startAttestation(context: Activity, onFinishedListener: OnListener<Void>): Task<IntegrityTokenResponse> =
        startAttestation(context, OnListener<Boolean> { onFinishedListener.on(null) })
}
