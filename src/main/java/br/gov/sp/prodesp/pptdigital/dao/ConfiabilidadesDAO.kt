/*
 * Stores the trust level and cpf in a preferences DataStore and reads the level back as a Flow,
 * all through one shared instance built by getInstance.
 */
package br.gov.sp.prodesp.pptdigital.dao

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The top-level delegate gives one DataStore per process for this file; a second DataStore opened
 * on the same file fails.
 */
private val Context.confiabilidadesDataStore: DataStore<Preferences> by preferencesDataStore(name = "CONFIABILIDADES")

/**
 * The gov.br trust level ("BRONZE", "PRATA", "OURO") of the signed-in user and the cpf it
 * belongs to, kept in the app's "CONFIABILIDADES" data store.
 */
class ConfiabilidadesDAO private constructor(private val context: Context) {

    // These key names are what is stored on disk; renaming one leaves earlier values unread.
    private val tipoConfiabilidadeKey = stringPreferencesKey("TIPO_CONFIABILIDADE")
    private val cpfKey = stringPreferencesKey("CPF")

    /**
     * Emits "" while no level is stored.
     */
    fun getTipoConfiabilidadeFlow(): Flow<String> =
        context.confiabilidadesDataStore.data.map { it[tipoConfiabilidadeKey] ?: "" }

    suspend fun setTipoConfiabilidade(tipo: String) {
        context.confiabilidadesDataStore.edit { it[tipoConfiabilidadeKey] = tipo }
    }

    suspend fun setCpf(cpf: String) {
        context.confiabilidadesDataStore.edit { it[cpfKey] = cpf }
    }

    // Removes every key in this store, level and cpf alike, so the level Flow then emits "".
    suspend fun clearAll() {
        context.confiabilidadesDataStore.edit { it.clear() }
    }

    companion object {
        @Volatile
        private var instance: ConfiabilidadesDAO? = null

        fun getInstance(context: Context): ConfiabilidadesDAO =
            instance ?: synchronized(this) {
                // Keeps the application context, so the singleton holds no Activity. The second
                // null check, made under the lock, stops two threads from each building an
                // instance.
                instance ?: ConfiabilidadesDAO(context.applicationContext).also { instance = it }
            }
    }
}
