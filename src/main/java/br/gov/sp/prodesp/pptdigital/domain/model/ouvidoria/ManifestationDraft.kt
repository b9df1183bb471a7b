package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

/**
 * Manifestation draft model, holding the manifestation being completed by the user
 */
data class ManifestationDraft(
    var id : Int = 0,
    val codigoIbge: String? = null,
    val cpf: String? = null, val email: String? = null, val nome: String? = null,
    val idMunicipio: String? = null, val cidade: String? = null, val idServico: String? = null,
    val local: String? = null, val envolvidos: String? = null, val descricao: String? = null,
    val anonima : Boolean? = false,
    val permiteAnonimo : Boolean? = false,
    val idTipoManifestacao: String? = null, val tipoManifestacao: String? = null,
    val imagens: List<Attachment>? = null
) {

    /**
     * Class to help on creating a manifestationDraft
     */
    class Builder {
        var idServico: String? = null
        var anonima : Boolean? = null
        private var permiteAnonimo : Boolean? = null
        var idTipoManifestacao: String? = null
        var tipoManifestacao: String? = null
        var codigoIbge: String? = null
        var cpf: String? = null
        var email: String? = null
        var nome: String? = null
        var idMunicipio: String? = null
        var cidade: String? = null
        var imagens: List<Attachment>? = null
        var descricao: String? = null
        var local: String? = null
        var envolvidos: String? = null

        /**
         * Add the manifestation type data to the draft being created
         */
        fun setManifestationType(
            servico: String,
            tipoManifestacao: String, tipoManifestacaoDescription: String,
            allowAnnonymous : Boolean
        ): Builder {
            idTipoManifestacao = tipoManifestacao
            this.tipoManifestacao = tipoManifestacaoDescription
            idServico = servico
            // The type's anonymity permission is kept in permiteAnonimo and also in anonima, the same
            // field that later holds the user's anonymity choice.
            permiteAnonimo = allowAnnonymous
            anonima = allowAnnonymous
            return this
        }

        /**
         * Add the city data to the draft being created
         */
        fun setCityData(city: City): Builder {
            // String interpolation stores the IBGE code as text.
            codigoIbge = "${city.codigoIbge}"
            idMunicipio = city.id
            cidade = city.nome
            return this
        }

        /**
         * Add the user data to the draft being created
         */
        fun setUserData(userCpf: String, userName: String, userEmail: String): Builder {
            cpf = userCpf
            nome = userName
            email = userEmail
            return this
        }

        /**
         * Add the attachments data to the draft being created
         */
        fun setAttachments(attachment: List<Attachment>): Builder {
            imagens = attachment
            return this
        }

        /**
         * Add the manifestation data to the draft being created
         */
        fun setManifestationData(manifestationData: ManifestationData): Builder {
            local = manifestationData.local
            envolvidos = manifestationData.involved
            descricao = manifestationData.description
            // This overwrites the value set by setManifestationType, so whichever of the two
            // setters runs last decides anonima.
            anonima = manifestationData.isAnonymous
            return this
        }

        /**
         * Builds the draft from the data set so far
         */
        fun build(): ManifestationDraft {
            // id is always 0 and permiteAnonimo is false unless the manifestation type was set.
            // Other fields whose setter was never called stay null.
            return ManifestationDraft(
                0, codigoIbge, cpf, email, nome, idMunicipio, cidade, idServico, local,
                envolvidos, descricao, anonima, permiteAnonimo ?: false, idTipoManifestacao, tipoManifestacao, imagens
            )
        }

        /**
         * Manifestation type built from the type data set so far
         */
        fun getManifestationType(): ManifestationType {
            // anonima is read back as allowAnonymous. Its value depends on which setter ran last.
            // Unset ids and descriptions become empty strings and unset anonima becomes false.
            return ManifestationType(
                idTipoManifestacao?:"",
                tipoManifestacao?:"",
                allowAnonymous = anonima?:false)
        }

    }
}
