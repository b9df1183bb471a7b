package br.gov.sp.prodesp.pptdigital.presentation.zeladoria

import android.os.Looper
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.FollowUpListRepository
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpListUseCase
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUp
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist.FollowUpListUiEvent
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist.FollowUpListUiState
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist.FollowUpListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** The citizen's last requests: what the list screen is told after loading them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FollowUpListViewModelTest {

    private val user = Usuario("1", "Maria Silva", "Maria", "12345678909", "maria@exemplo.com", "11999999999", "")

    private class Requests(private val followUps: () -> List<FollowUp>) : FollowUpListRepository {
        override suspend fun getFollowUps(cpf: String, pageSize: Int) = followUps()
        override suspend fun getManifestations(cpf: String, pageSize: Int) = emptyList<ManifestationDetails>()
    }

    private inner class SignedIn : LoginRepository {
        override fun getUser() = user
        override fun saveUser(usuario: Usuario) {}
        override fun setToken(token: String?) {}
        override fun getToken(): String? = null
        override fun tokenIsValid() = true
    }

    private fun viewModel(followUps: () -> List<FollowUp>) =
        FollowUpListViewModel(GetFollowUpListUseCase(Requests(followUps)), GetCPFUseCase(SignedIn()))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun requestsFoundAreShownNoneFoundIsEmpty() {
        val found = viewModel {
            listOf(FollowUp("s-1", 1, "Em aberto", "Buraco na rua", "2025-03-10T09:30:00", "ZEL-001"))
        }
        found.load()
        idle()
        val content = found.uiState.value as FollowUpListUiState.Content
        assertEquals(listOf("s-1"), content.items.map { it.id })

        val none = viewModel { emptyList() }
        none.load()
        idle()
        assertEquals(FollowUpListUiState.Empty, none.uiState.value)
    }

    @Test
    fun aServerFailureIsAnErrorAnExpiredSessionLeadsToSignIn() {
        val failing = viewModel { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        failing.load()
        idle()
        assertTrue(failing.uiState.value is FollowUpListUiState.Error)

        val expired = viewModel { throw HttpException(Response.error<Any>(401, "".toResponseBody())) }
        val events = mutableListOf<FollowUpListUiEvent>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { expired.uiEvent.collect { events += it } }
        expired.load()
        idle()
        collecting.cancel()
        assertEquals(listOf(FollowUpListUiEvent.GoToLogin), events)
        assertEquals(FollowUpListUiState.Loading, expired.uiState.value)
    }
}
