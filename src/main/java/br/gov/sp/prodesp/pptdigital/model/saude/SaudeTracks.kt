/*
 * Holds a flat set of named string values for the health area, with no logic, shared state or
 * required call order. The blank lines split them into blocks by service. Each entry is a plain
 * `val` on a Kotlin `object`, so all of them are set up together when the singleton is first
 * accessed. Kotlin code reads them through a getter, and Java code reaches them through the
 * INSTANCE field. Because none is marked `const`, none can be used where Kotlin needs a
 * compile-time constant, such as an annotation argument.
 */
package br.gov.sp.prodesp.pptdigital.model.saude

object SaudeTracks {

    /**
     * Any consumer receives the string value, not the property name. Where a name and its value
     * differ in wording or spelling, the value is what gets compared, so editing a value changes
     * behaviour and renaming a property does not.
     */
    val MAMOGRAFIA_FORM_WITHOUT_SIRESP = "AgMamoSemCadSires"
    val MAMOGRAFIA_FORM_WITH_SIRESP = "AgMamoComCadSiresp"
    val MAMOGRAFIA_LOCATIONS_FILTER = "AgMamoLocaisFiltro"
    val MAMOGRAFIA_LOCATIONS = "AgMamoListaLocais"
    val MAMOGRAFIA_LOCATION_HOW_TO_FIND_LOCATION = "AgMamoComoChegar"
    val MAMOGRAFIA_SCHEDULE = "AgMamoAgendar"
    /**
     * This value is the same string as MAMOGRAFIA_CONSULT_SHEDULE below. Code that matches on the
     * value cannot tell the two apart, and changing one without the other makes them differ.
     */
    val MAMOGRAFIA_SCHEDULE_DATE = "AgMamoConsDtAgend"
    val MAMOGRAFIA_SCHEDULE_HOUR = "AgMamoConsHrAgend"
    val MAMOGRAFIA_SCHEDULE_DATE_REVIEW = "AgMamoConsDtAgendRevisar"
    val MAMOGRAFIA_CONFIRM = "AgMamoConfirmar"
    val MAMOGRAFIA_CONFIRM_OK = "AgMamoConfirmou"
    val MAMOGRAFIA_DOSENT_NOT_MEET_REQUIREMENT = "AgMamoNaoCumpreExig"
    val MAMOGRAFIA_HAS_SHEDULLED_BEFORE = "AgMamoComAgend"
    val MAMOGRAFIA_CONSULT_SHEDULE = "AgMamoConsDtAgend"
    val MAMOGRAFIA_CONSULT_SHEDULE_DETAIL = "AgMamoConsDet"
    val MAMOGRAFIA_CANCEL_SHEDULE = "AgMamoCancAgend"
    val MAMOGRAFIA_CANCEL_SHCEDULE_CONFIRMED = "AgMamoConfCanc"

    /**
     * The four values in this block share the prefix "CarretaMamo", which separates them from the
     * "AgMamo" values above.
     */
    val CARRETA_MAMOGRAFIA_PLACES = "CarretaMamoLocais"
    val CARRETA_MAMOGRAFIA_SCHEDULES = "CarretaMamoPossuiCar"
    val CARRETA_MAMOGRAFIA_EMPTY = "CarretaMamoNaoPossuiCar"
    val CARRETA_MAMOGRAFIA_HOW_TO_FIND = "CarretaMamoComoChegar"

    val NICOTINA_QUIZZ = "VidaSemNicQuizzServ"
    /**
     * The five dependence levels run from very low to very high, in that order, down to
     * NICOTINA_VERY_HIGH.
     */
    val NICOTINA_VERY_LOW = "VidaSemNicDepMuitoBaixa"
    val NICOTINA_LOW = "VidaSemNicDepBaixa"
    val NICOTINA_MEDIUM = "VidaSemNicDepMedia"
    val NICOTINA_HIGH = "VidaSemNicDepAlta"
    val NICOTINA_VERY_HIGH = "VidaSemNicDepMuitoAlta"
    val NICOTINA_SEND_FORM = "VidaSemNicEnvResult"
    val NICOTINA_AUTHORIZE = "VidaSemNicAutorizar"
    val NICOTINA_HELP_LOCATION_FILTER = "VidaSemNicLocaisFiltro"
    val NICOTINA_HELP_LOCATION = "VidaSemNicLocais"
    val NICOTINA_HELP_HOW_TO_FIND_LOCATION = "VidaSemNicComoChegar"
    val NICOTINA_LOCATION_CONTACT = "VidaSemNicContato"
    val NICOTINA_INFO = "VidaSemNicMaisInfo"

    /**
     * Only this first entry's name starts with VIDA_SEM_ALCOOL. The other entries in the block
     * start with ALCOOL_, but all of their values start with "VidaSemAlc".
     */
    val VIDA_SEM_ALCOOL_QUIZZ = "VidaSemAlcQuizzServ"
    val ALCOOL_LOW = "VidaSemAlcBaixoRisco"
    val ALCOOL_MEDIUM = "VidaSemAlcMedioRisco"
    val ALCOOL_HIGH = "VidaSemAlcAltoRisco"
    val ALCOOL_VERY_HIGH = "VidaSemAlcMuitoAlto"
    val ALCOOL_SEND_FORM = "VidaSemAlcEnvResult"
    val ALCOOL_AUTHORIZE = "VidaSemAlcAutorizar"
    val ALCOOL_HELP_LOCATION_FILTER = "VidaSemAlcLocaisFiltro"
    val ALCOOL_HELP_LOCATION = "VidaSemAlcLocais"
    val ALCOOL_HELP_HOW_TO_FIND_LOCATION = "VidaSemAlcComoChegar"
    val ALCOOL_LOCATION_CONTACT = "VidaSemAlcContato"
    val ALCOOL_INFO = "VidaSemAlcMaisInfo"

    val ONCOLOGIA_SERVICE = "RegOncoServ"
    val ONCOLOGIA_SCHEDULLED = "RegOncoAgendado"
    val ONCOLOGIA_OUT_OF_THE_LIST = "RegOncoForaLista"
    val ONCOLOGIA_HOW_TO_FIND = "RegOncoComoChegar"
    val ONCOLOGIA_OTHER_SITUATIONS = "RegOncoOutraSit"

    val TRANSPLANTE_SERVICE = "EsperaTransplServ"
    /**
     * Each waiting-list entry in this block has a value that starts with "EsperaTranspl".
     */
    val TRANSPLANTE_SERVICE_WAITING_HEARTH = "EsperaTransplCoracao"
    val TRANSPLANTE_SERVICE_WAITING_KIDNEY = "EsperaTransplRim"
    /**
     * This value and the one for TRANSPLANTE_SERVICE_WAITING_LIVER contain accented non-ASCII
     * letters. They match only if the source stays UTF-8 and consumers compare the text exactly,
     * with the same Unicode form.
     */
    val TRANSPLANTE_SERVICE_WAITING_LUNG = "EsperaTransplPulmão"
    val TRANSPLANTE_SERVICE_WAITING_CORNEA = "EsperaTransplCornea"
    val TRANSPLANTE_SERVICE_WAITING_LIVER = "EsperaTransplFígado"
    val TRANSPLANTE_SERVICE_WAITING_PANCREAS = "EsperaTransplPancreas"
    val TRANSPLANTE_SERVICE_WAITING_LIVER_AND_PANCREAS = "EsperaTransplPancreasRim"

    val TRANSPLANTE_OUT_OF_LIST = "EsperaTransplForaLista"
    val TRANSPLANTE_RGCT_NOT_FOUNT = "EsperaTransplRGCTNaoEnc"

    val FIND_HEMOCENTRO_SERVICE = "LocalizarHemoLocaisFiltro"
    val FIND_HEMOCENTRO_HELP_SERVICES = "LocalizarHemoLocaisTrat"
    val FIND_HEMOCENTRO_HOW_TO_FIND_LOCATION = "LocalizarHemoComochegar"
    val FIND_HEMOCENTRO_CONTACT = "LocalizarHemoContato"

    val CERT_COVID = "EmitirCertVacComCertif"
    /**
     * This is a separate value from CERT_COVID, so each of the two certificate entries can be
     * matched on its own.
     */
    val CERT_COVID_EN = "EmitirCertVacComCertifIngles"
    val CERT_COVID_NOT_FOUND = "EmitirCertVacSemCertif"


    /**
     * The five values in this block share the prefix "ValidarCertVac".
     */
    val VALIDATE_COVID_CERT = "ValidarCertVacServico"
    val VALIDATE_COVID_CERT_QRCODE = "ValidarCertVacLerQRCode"
    val VALIDATE_COVID_CERT_TYPE_CODE = "ValidarCertVacValdidarCod"
    val VALIDATE_COVID_CERT_VALID_CERT = "ValidarCertVacValido"
    val VALIDATE_COVID_CERT_INVALID_CERT = "ValidarCertVacInvalido"

    val FILHO_QUE_AMA_SERVICE = "FilhoQueAma"

    /**
     * The four values in this block do not share one prefix, since two use "HepatiteOrientBC" and
     * two use "HepatiteTratB". Grouping them by prefix would split the block.
     */
    val HEPATITE_TRAT_B_C_PLACES_FILTER = "HepatiteOrientBCLocaisFilter"
    val HEPATITE_TRAT_B_C_PLACES = "HepatiteOrientBCLocais"
    val HEPATITE_TRAT_B_C_HOW_TO_FIND_LOCATION = "HepatiteTratBComoChegar"
    val HEPATITE_TRAT_B_C_CONTACT = "HepatiteTratBContact"

    val HEPATITE_RET_MEDICAMENTOS_SERVICE = "HepatiteRetMedicamentosService"

    val HEPATITES_RET_MEDICAMENTOS_SUS_CAPITAL = "HepatiteRetMedicamentosSusCapital"

    /**
     * This block and the three after it each hold four values in the same order: places filter,
     * places, how to find, and contact. They differ only in the segment after
     * "HepatiteRetMedicamentos".
     */
    val HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_PLACES_FILTER = "HepatiteRetMedicamentosSusNotCapitalLocaisFilter"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_PLACES = "HepatiteRetMedicamentosSusNotCapitalLocais"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_HOW_TO_FIND_LOCATION = "HepatiteRetMedicamentosSusNotCapitalComoChegar"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_CONTACT = "HepatiteRetMedicamentosSusNotCapitalContact"

    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_PLACES_FILTER = "HepatiteRetMedicamentosNotSusAndNotCapitalLocaisFilter"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_PLACES = "HepatiteRetMedicamentosNotSusAndNotCapitalLocais"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_HOW_TO_FIND_LOCATION =
        "HepatiteRetMedicamentosNotSusAndNotCapitalComoChegar"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_CONTACT = "HepatiteRetMedicamentosNotSusAndNotCapitalContact"

    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_MONO_INFECTADO_PLACES_FILTER =
        "HepatiteRetMedicamentosNotSusCapitalMonoInfectadoLocaisFilter"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_MONO_INFECTADO_PLACES = "HepatiteRetMedicamentosNotSusCapitalMonoInfectadoLocais"
    val HEPATITES_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_MONO_INFECTADO_HOW_TO_FIND_LOCATION =
        "HepatiteRetMedicamentosNotSusCapitalMonoInfectadoComoChegar"
    /**
     * The property name says HEPATITES and MEDICAMENTO, but the value keeps the
     * "HepatiteRetMedicamentos" prefix used across the block.
     */
    val HEPATITES_TRAT_RET_MEDICAMENTO_NOT_SUS_CAPITAL_MONO_INFECTADO_CONTACT =
        "HepatiteRetMedicamentosNotSusCapitalMonoInfectadoContact"

    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_CO_INFECTADO_PLACES_FILTER =
        "HepatiteRetMedicamentosNotSusCapitalCoInfectadoLocaisFilter"
    val HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_CO_INFECTADO_PLACES = "HepatiteRetMedicamentosNotSusCapitalCoInfectadoLocais"
    val HEPATITES_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_CO_INFECTADO_HOW_TO_FIND_LOCATION =
        "HepatiteRetMedicamentosNotSusCapitalCoInfectadoComoChegar"
    /**
     * As in the mono-infected block, the name's spelling differs from its value. The value follows
     * the same four-part pattern, ending in "Contact".
     */
    val HEPATITES_TRAT_RET_MEDICAMENTO_NOT_SUS_CAPITAL_CO_INFECTADO_CONTACT =
        "HepatiteRetMedicamentosNotSusCapitalCoInfectadoContact"

}
