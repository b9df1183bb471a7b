/*
 * Shows the list of schedulable services and reports each tap, first logging a tracking event
 * chosen by the service's name and then passing the item to the ServiceClick owner. bind fills
 * each row's data, icon and click listener. filter narrows the visible rows by a search key,
 * always starting again from the list given at construction. The base adapter is handed each new
 * list through updateData.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.schedule

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleServiceItemBinding
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.Locale

class ServiceScheduleAdapter(var data: ArrayList<ScheduleService>, var serviceClick: ServiceClick) :
    BaseAdapter<ScheduleServiceItemBinding, ScheduleService>(data) {

    /**
     * Each filter call searches this construction-time reference rather than the last filtered
     * result, so narrowing and then widening the key brings earlier rows back.
     */
    private val originalData = data

    override fun getLayoutId() = R.layout.schedule_service_item

    override fun bind(binding: ScheduleServiceItemBinding, item: ScheduleService) {
        binding.scheduleService = item
        binding.root.setOnClickListener {
            // Track the chosen service by its name before forwarding the click
            when (item.serviceName) {
                "Obter 1ª via do RG" -> {
                    FirebaseTrack.track("Agen4")
                }
                "Obter 2ª via do RG" -> {
                    FirebaseTrack.track("Agen5")
                }
                "Emitir 2ª via da Carteira Nacional de Habilitação - CNH" -> {
                    FirebaseTrack.track("Agen9")
                }
                "Renovar Carteira Nacional de Habilitação - CNH" -> {
                    FirebaseTrack.track("Agen8")
                }
                "Emitir Carteira Nacional de Habilitação (CNH) definitiva" -> {
                    FirebaseTrack.track("Agen7")
                }
                "Obter 1ª habilitação da Carteira Nacional de Habilitação" -> {
                    FirebaseTrack.track("Agen6")
                }
                "Emitir atestado de antecedentes criminais" -> {
                    FirebaseTrack.track("Agen13")
                }
                "Licenciar veículo" -> {
                    FirebaseTrack.track("Agen12")
                }
                "Transferir propriedade de veículo" -> {
                    FirebaseTrack.track("Agen11")
                }
                "Emitir 2ª via do documento de propriedade de veículo" -> {
                    FirebaseTrack.track("Agen10")
                }
                "Transferir localidade de veículo" -> {
                    FirebaseTrack.track("Agen25")
                }
                "Realizar vistoria de veículo no Detran-SP" -> {
                    FirebaseTrack.track("Agen24")
                }
                "Mudar categoria da Carteira Nacional de Habilitação - CNH" -> {
                    FirebaseTrack.track("Agen20")
                }
                "Retirar restrição administrativa do veículo devido à infração de trânsito" -> {
                    FirebaseTrack.track("Agen19")
                }
                "Solicitar Segunda via de placas" -> {
                    FirebaseTrack.track("Agen16")
                }
                "Comunicar a venda de veículo " -> {
                    FirebaseTrack.track("Agen18")
                }
                "Adicionar categoria na Carteira Nacional de Habilitação - CNH" -> {
                    FirebaseTrack.track("Agen21")
                }
                "Realizar nova habilitação (reinício do processo de primeira habilitação)" -> {
                    FirebaseTrack.track("Agen22")
                }
                "Incluir/retirar restrição para Pessoa com Deficiência (PCD) da Carteira Nacional de Habilitação (CNH)" -> {
                    FirebaseTrack.track("Agen23")
                }
                "Alterar a categoria de registro do veículo" -> {
                    FirebaseTrack.track("Agen26")
                }
                "Registrar veículo 0km" -> {
                    FirebaseTrack.track("Agen17")
                }
                "Incluir Exerce Atividade Remunerada (EAR) na Carteira Nacional de Habilitação - CNH" -> {
                    FirebaseTrack.track("Agen36")
                }
                "Obter 2ª via do título de eleitor" -> {
                    FirebaseTrack.track("Agen34")
                }
                "Entrada de ações cíveis" -> {
                    FirebaseTrack.track("Agen30")
                }
                "Obter Carteira de Identidade Nacional - CIN" -> {
                    FirebaseTrack.track("Agen33")
                }
                "Solicitar revisão de consumo - Sabesp" -> {
                    FirebaseTrack.track("Agen32")
                }
                "Solicitar atestados - Sabesp" -> {
                    FirebaseTrack.track("Agen31")
                }
                "Desbloqueio de senha da Nota Fiscal Paulista - Pessoa Física" -> {
                    FirebaseTrack.track("Agen35")
                }
            }
            // Runs for every tap, after any tracking call, so the owner is notified whether or not
            // the name matched.
            serviceClick.onServiceClick(item)
        }
        // Rows whose serviceId is VEICULOS or VISTORIA always get the car drawable and ignore
        // serviceIcon. Any other row needs a non-null serviceIcon, or the !! throws while binding.
        binding.imageViewIcon.setImageResource(
            if (listOf(BaseUrl.VEICULOS, BaseUrl.VISTORIA).contains(item.serviceId)) R.drawable.ic_car else item.serviceIcon!!
        )
        // Applies the binding now instead of on the next frame, so the row already shows this item
        // when it is measured.
        binding.executePendingBindings()
    }

    fun filter(key: String) {
        updateData(
            if (key.isEmpty()) {
                // An empty key returns the full original list, which clears any earlier filter.
                originalData
            } else {
                originalData.filter {
                    // Both sides are lowercased with Locale.ROOT, so the result does not depend on
                    // the device locale, and both then pass through Utils.sanitize. For example,
                    // the key "VEÍCULO" and the name "Licenciar veículo" both contain "veículo"
                    // once lowercased, before sanitizing.
                    Utils.sanitize(it.serviceName.lowercase(Locale.ROOT)).contains(Utils.sanitize(key.lowercase(Locale.ROOT)))
                }.toCollection(ArrayList())
            }
        )
    }

    /**
     * Implemented by the screen that owns the adapter. It is called once per row tap, after that
     * tap's tracking step.
     */
    interface ServiceClick {
        fun onServiceClick(service: ScheduleService)
    }

}
