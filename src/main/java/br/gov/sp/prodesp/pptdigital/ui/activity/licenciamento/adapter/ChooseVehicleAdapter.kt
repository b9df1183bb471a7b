/*
 * Binds each Vehicle to a licensing row and reports taps on the row through the
 * VehicleLicensingClick callback. The row's status color and icon depend on whether
 * situacaoLicenciamento matches VehicleStatus.EMDIA.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemVehicleLicensingBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleStatus
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class ChooseVehicleAdapter(
    val vehiclesLicensing: ArrayList<Vehicle>, val vehicleLicensingClick: VehicleLicensingClick, val ctx: Context
) : BaseAdapter<ItemVehicleLicensingBinding, Vehicle>(vehiclesLicensing) {

    override fun getLayoutId(): Int = R.layout.item_vehicle_licensing

    override fun bind(binding: ItemVehicleLicensingBinding, item: Vehicle) {
        binding.vehicle = item
        binding.root.setOnClickListener {
            vehicleLicensingClick.onClick(item)
        }

        // Both branches set the color and the icon, so a recycled row never keeps the previous
        // vehicle's status look. Any status other than EMDIA, null included, gets the late
        // styling.
        if (item.situacaoLicenciamento == VehicleStatus.EMDIA.status) {
            binding.txtStatus.setTextColor(ContextCompat.getColor(ctx, R.color.status_ok))
            binding.iconStatus.setImageResource(R.drawable.icon_ok)
        } else {
            binding.txtStatus.setTextColor(ContextCompat.getColor(ctx, R.color.status_atrasado))
            binding.iconStatus.setImageResource(R.drawable.icon_atencao)
        }

        binding.txtCarPlate.text = "Placa: ${item.placaVeiculo}"
        // Applies the vehicle variable at once so the row is complete before it is drawn.
        binding.executePendingBindings()
    }

    interface VehicleLicensingClick {
        fun onClick(vehicle: Vehicle)
    }
}
