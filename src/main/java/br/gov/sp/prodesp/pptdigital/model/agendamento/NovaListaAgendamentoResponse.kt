/*
 * Models one scheduling record that Gson parses from JSON, with each property's SerializedName
 * giving its key, and lets it pass between Android components as a Parcelable. The private Parcel
 * constructor and writeToParcel form a pair. Both handle the same fields in the same order, and
 * nested objects delegate to their own parceling. CREATOR routes unparceling through that
 * constructor. Adding, removing or reordering a field means changing both sides alike, or every
 * later value is read from the wrong position.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NovaListaAgendamentoResponse(

    @field:SerializedName("protocolo")
    val protocolo: Long,

    @field:SerializedName("dataNascimento")
    val dataNascimento: String,

    @field:SerializedName("protocoloCompleto")
    val protocoloCompleto: String,

    @field:SerializedName("horaini")
    val horaini: String,

    @field:SerializedName("sa_id_atendimento")
    val saIdAtendimento: String,

    @field:SerializedName("sa_id_cidadao")
    val saIdCidadao: String,

    @field:SerializedName("ipOrigemAgendamento")
    val ipOrigemAgendamento: String?,

    @field:SerializedName("orgao")
    val orgao: Orgao,

    @field:SerializedName("local")
    val local: Local,

    @field:SerializedName("servico")
    val servico: Servico,

    @field:SerializedName("cidadao")
    val cidadao: Cidadao,

    @field:SerializedName("usuario")
    val usuario: Usuario,

    @field:SerializedName("obs")
    val obs: String?,

    @field:SerializedName("termoConsentimento")
    val termoConsentimento: Boolean,

    @field:SerializedName("placaVeiculo")
    val placaVeiculo: String?,

    @field:SerializedName("dependentes")
    val dependentes: List<Dependente>?,

    @field:SerializedName("qrCode")
    val qrCode: String?,

    @field:SerializedName("tipoCidadaoDependente")
    val tipoCidadaoDependente: String?,

    @field:SerializedName("protocoloPrincipal")
    val protocoloPrincipal: String,

    @field:SerializedName("quantidadeDependentes")
    val quantidadeDependentes: Int,

    @field:SerializedName("idOrgao")
    val idOrgao: Int,

    @field:SerializedName("idLocal")
    val idLocal: Int,

    @field:SerializedName("idServico")
    val idServico: Int,

    @field:SerializedName("idCidadao")
    val idCidadao: Long,

    @field:SerializedName("quantidadeCancelamentosAtuais")
    val quantidadeCancelamentosAtuais: Int,

    @field:SerializedName("quantidadeMaximaCancelamentosPermitidos")
    val quantidadeMaximaCancelamentosPermitidos: Int,

    @field:SerializedName("quantidadeMaximaAgendamentosPermitidos")
    val quantidadeMaximaAgendamentosPermitidos: Int,

    @field:SerializedName("agendamentosAtivos")
    val agendamentosAtivos: ArrayList<AgendamentosAtivos>
) : Parcelable {

    // Reads fields in exactly the order writeToParcel wrote them. Non-null strings use !!, so a
    // parcel whose layout does not match makes this throw a NullPointerException instead of
    // yielding a half-filled object.
    private constructor(parcel: Parcel) : this(
        protocolo = parcel.readLong(),
        dataNascimento = parcel.readString()!!,
        protocoloCompleto = parcel.readString()!!,
        horaini = parcel.readString()!!,
        saIdAtendimento = parcel.readString()!!,
        saIdCidadao = parcel.readString()!!,
        ipOrigemAgendamento = parcel.readString(),
        orgao = orgaoTO.CREATOR.createFromParcel(parcel),
        local = Local.CREATOR.createFromParcel(parcel),
        servico = parcelableCreator<Servico>().createFromParcel(parcel),
        cidadao = Cidadao.CREATOR.createFromParcel(parcel),
        usuario = parcelableCreator<Usuario>().createFromParcel(parcel),
        obs = parcel.readString(),
        termoConsentimento = parcel.readInt() != 0,
        placaVeiculo = parcel.readString(),
        dependentes = if (parcel.readInt() == 0) null else {
            // Mirrors the writer's flag, count, items layout: a 0 flag means null; otherwise a
            // count follows, then that many Dependente records. Two dependents appear as 1, 2 and
            // then both records; an empty list appears as 1, 0.
            val list = mutableListOf<Dependente>()
            val size = parcel.readInt()
            repeat(size) {
                list.add(Dependente.CREATOR.createFromParcel(parcel))
            }
            list
        },
        qrCode = parcel.readString(),
        tipoCidadaoDependente = parcel.readString(),
        protocoloPrincipal = parcel.readString()!!,
        quantidadeDependentes = parcel.readInt(),
        idOrgao = parcel.readInt(),
        idLocal = parcel.readInt(),
        idServico = parcel.readInt(),
        idCidadao = parcel.readLong(),
        quantidadeCancelamentosAtuais = parcel.readInt(),
        quantidadeMaximaCancelamentosPermitidos = parcel.readInt(),
        quantidadeMaximaAgendamentosPermitidos = parcel.readInt(),
        agendamentosAtivos = run {
            // There is no presence flag here because agendamentosAtivos is non-null, so the stream
            // holds only a count and then the items. An empty list reads back as size 0.
            val list = mutableListOf<AgendamentosAtivos>()
            val size = parcel.readInt()
            repeat(size) {
                list.add(AgendamentosAtivos.CREATOR.createFromParcel(parcel))
            }
            // Copies into an ArrayList because the property is declared as ArrayList, not List.
            ArrayList(list)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(protocolo)
        parcel.writeString(dataNascimento)
        parcel.writeString(protocoloCompleto)
        parcel.writeString(horaini)
        parcel.writeString(saIdAtendimento)
        parcel.writeString(saIdCidadao)
        // writeString accepts null, and the reader pairs it with a plain readString for this and
        // the other nullable strings.
        parcel.writeString(ipOrigemAgendamento)
        // Nested objects are written inline with no null marker, matching their non-null types.
        // Each must read back exactly what it writes, or every later field shifts.
        orgao.writeToParcel(parcel, flags)
        local.writeToParcel(parcel, flags)
        servico.writeToParcel(parcel, flags)
        cidadao.writeToParcel(parcel, flags)
        usuario.writeToParcel(parcel, flags)
        parcel.writeString(obs)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (termoConsentimento) 1 else 0)
        parcel.writeString(placaVeiculo)
        // The let block ends in forEach, which yields Unit rather than null. So the elvis branch
        // that writes 0 runs only when dependentes itself is null.
        dependentes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { dependente -> dependente.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(qrCode)
        parcel.writeString(tipoCidadaoDependente)
        parcel.writeString(protocoloPrincipal)
        parcel.writeInt(quantidadeDependentes)
        parcel.writeInt(idOrgao)
        parcel.writeInt(idLocal)
        parcel.writeInt(idServico)
        parcel.writeLong(idCidadao)
        parcel.writeInt(quantidadeCancelamentosAtuais)
        parcel.writeInt(quantidadeMaximaCancelamentosPermitidos)
        parcel.writeInt(quantidadeMaximaAgendamentosPermitidos)
        // Count first, then the items, matching the run block in the constructor.
        parcel.writeInt(agendamentosAtivos.size)
        agendamentosAtivos.forEach { ativo -> ativo.writeToParcel(parcel, flags) }
    }

    // Returns 0, reporting no special objects such as file descriptors in the parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild instances.
    companion object CREATOR : Parcelable.Creator<NovaListaAgendamentoResponse> {
        override fun createFromParcel(parcel: Parcel): NovaListaAgendamentoResponse {
            return NovaListaAgendamentoResponse(parcel)
        }

        /**
         * The framework uses this to allocate typed arrays; every slot starts as null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<NovaListaAgendamentoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
