package br.gov.sp.prodesp.pptdigital.data.local.city.local

import br.gov.sp.prodesp.pptdigital.data.local.city.toDomain
import br.gov.sp.prodesp.pptdigital.data.local.city.toLocalDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

class CityLocalDataSourceImpl @Inject constructor(
    private val cityDao: CityDao
) : CityLocalDataSource {

    /**
     * Returns null whenever the DAO has no selected row; otherwise the stored row is mapped back
     * to a domain City.
     */
    override suspend fun getCurrentCity(): City? {
        return cityDao.getSelectedCity()?.toDomain()
    }

    override suspend fun setCurrentCity(city: City) {
        // clear runs before insert, so the new row replaces any earlier selection; in the reverse
        // order, clear would act on the city just inserted.
        cityDao.clear()
        cityDao.insert(city.toLocalDto())
    }

    /**
     * Wraps the given city unchanged in Success and never reads the DAO, so callers get back
     * exactly what they passed in.
     */
    override suspend fun getCityHallInformation(city: City): ApiResult<City> {
        return ApiResult.Success(city)
    }

    /**
     * Always returns Success, never an error result; pageSize must be positive, since a zero
     * pageSize with any match divides by zero while computing totalPages.
     */
    override suspend fun searchCities(
        name: String,
        uf: String?,
        page: Int,
        pageSize: Int
    ): ApiResult<PagingResponse<City>> {
        // Suspends for three seconds before filtering, so every call takes at least that long,
        // even when nothing matches.
        delay(3000)
        // An empty name or an empty or null uf drops that condition, so empty arguments match all
        // 52 cities; matching folds case only, not accents, so "sao" finds "São Carlos" but "Sao"
        // does not.
        val all = mockCities.filter { city ->
            (name.isNullOrEmpty() || city.nome.contains(name, ignoreCase = true)) &&
                    (uf.isNullOrEmpty() || city.uf.equals(uf, ignoreCase = true))
        }
        val totalItems = all.size
        // Ceiling division, e.g. 52 matches with pageSize 10 gives (52 + 9) / 10 = 6 pages; zero
        // matches still counts as one page, so the coerceIn below gets a valid range instead of
        // 1..0, which would throw.
        val totalPages = if (totalItems == 0) 1 else (totalItems + pageSize - 1) / pageSize
        // Out-of-range requests are clamped rather than rejected: page 0 becomes 1, and page 9 of
        // 6 becomes 6, and the clamped value is what currentPage reports.
        val current = page.coerceIn(1, totalPages)
        // With page 6 and pageSize 10, fromIndex is 50 and toIndex is min(60, 52) = 52, so the
        // last page holds two cities.
        val fromIndex = (current - 1) * pageSize
        val toIndex = ((fromIndex + pageSize).coerceAtMost(totalItems))

        val hasPrevious = current > 1
        // False on the last page because toIndex there equals totalItems; hasPrevious is false
        // only on page 1.
        val hasNext = toIndex < totalItems

        // fromIndex reaches totalItems only when nothing matched (both are 0), which yields an
        // empty page instead of calling subList.
        val pageItems = if (fromIndex < totalItems) all.subList(fromIndex, toIndex) else emptyList()

        // A uf with no cities in the list still returns Success, with empty items, page 1 of 1 and
        // totalCount 0.
        return ApiResult.Success(
            PagingResponse(
                items = pageItems,
                currentPage = current,
                totalPages = totalPages,
                totalCount = totalItems,
                hasPrevious = hasPrevious,
                hasNext = hasNext
            )
        )
    }

    /**
     * Ignores both arguments and always returns Success with an empty list.
     */
    override suspend fun getIbgeData(cidade: String, uf: String): ApiResult<List<IBGEResponse>> {
        return ApiResult.Success(emptyList())
    }

    /**
     * 52 cities, all with uf "SP" and ids "1" to "52" assigned in name order, so search results
     * keep that alphabetical order. Being a property initializer, the list is built when the
     * instance is constructed, before any method can run.
     */
    private val mockCities = listOf(
        City(
            codigoIbge = 3500600,
            id = "1",
            nome = "Águas de São Pedro",
            uf = "SP",
        ),
        City(
            codigoIbge = 3501608,
            id = "2",
            nome = "Americana",
            uf = "SP",
        ),
        City(
            codigoIbge = 3503208,
            id = "3",
            nome = "Araraquara",
            uf = "SP",
        ),
        City(
            codigoIbge = 3505500,
            id = "4",
            nome = "Barretos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3506003,
            id = "5",
            nome = "Bauru",
            uf = "SP",
        ),
        City(
            codigoIbge = 3506607,
            id = "6",
            nome = "Biritiba-Mirim",
            uf = "SP",
        ),
        City(
            codigoIbge = 3507506,
            id = "7",
            nome = "Botucatu",
            uf = "SP",
        ),
        City(
            codigoIbge = 3507605,
            id = "8",
            nome = "Bragança Paulista",
            uf = "SP",
        ),
        City(
            codigoIbge = 3509502,
            id = "9",
            nome = "Campinas",
            uf = "SP",
        ),
        City(
            codigoIbge = 3510609,
            id = "10",
            nome = "Carapicuíba",
            uf = "SP",
        ),
        City(
            codigoIbge = 3513009,
            id = "11",
            nome = "Cotia",
            uf = "SP",
        ),
        City(
            codigoIbge = 3513801,
            id = "12",
            nome = "Diadema",
            uf = "SP",
        ),
        City(
            codigoIbge = 3515004,
            id = "13",
            nome = "Embu das Artes",
            uf = "SP",
        ),
        City(
            codigoIbge = 3516200,
            id = "14",
            nome = "Franca",
            uf = "SP",
        ),
        City(
            codigoIbge = 3518404,
            id = "15",
            nome = "Guaratinguetá",
            uf = "SP",
        ),
        City(
            codigoIbge = 3518800,
            id = "16",
            nome = "Guarulhos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3520509,
            id = "17",
            nome = "Indaiatuba",
            uf = "SP",
        ),
        City(
            codigoIbge = 3522109,
            id = "18",
            nome = "Itanhaém",
            uf = "SP",
        ),
        City(
            codigoIbge = 3522208,
            id = "19",
            nome = "Itapecerica da Serra",
            uf = "SP",
        ),
        City(
            codigoIbge = 3522307,
            id = "20",
            nome = "Itapetininga",
            uf = "SP",
        ),
        City(
            codigoIbge = 3522406,
            id = "21",
            nome = "Itapeva",
            uf = "SP",
        ),
        City(
            codigoIbge = 3523909,
            id = "22",
            nome = "Itu",
            uf = "SP",
        ),
        City(
            codigoIbge = 3524402,
            id = "23",
            nome = "Jacareí",
            uf = "SP",
        ),
        City(
            codigoIbge = 3525003,
            id = "24",
            nome = "Jandira",
            uf = "SP",
        ),
        City(
            codigoIbge = 3525904,
            id = "25",
            nome = "Jundiaí",
            uf = "SP",
        ),
        City(
            codigoIbge = 3526902,
            id = "26",
            nome = "Limeira",
            uf = "SP",
        ),
        City(
            codigoIbge = 3527108,
            id = "27",
            nome = "Lins",
            uf = "SP",
        ),
        City(
            codigoIbge = 3528403,
            id = "28",
            nome = "Mairinque",
            uf = "SP",
        ),
        City(
            codigoIbge = 3529005,
            id = "29",
            nome = "Marília",
            uf = "SP",
        ),
        City(
            codigoIbge = 3529401,
            id = "30",
            nome = "Mauá",
            uf = "SP",
        ),
        City(
            codigoIbge = 3530607,
            id = "31",
            nome = "Mogi das Cruzes",
            uf = "SP",
        ),
        City(
            codigoIbge = 3530706,
            id = "32",
            nome = "Mogi Guaçu",
            uf = "SP",
        ),
        City(
            codigoIbge = 3534401,
            id = "33",
            nome = "Osasco",
            uf = "SP",
        ),
        City(
            codigoIbge = 3534708,
            id = "34",
            nome = "Ourinhos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3538709,
            id = "35",
            nome = "Piracicaba",
            uf = "SP",
        ),
        City(
            codigoIbge = 3539301,
            id = "36",
            nome = "Pirassununga",
            uf = "SP",
        ),
        City(
            codigoIbge = 3540606,
            id = "37",
            nome = "Porto Feliz",
            uf = "SP",
        ),
        City(
            codigoIbge = 3541000,
            id = "38",
            nome = "Praia Grande",
            uf = "SP",
        ),
        City(
            codigoIbge = 3541406,
            id = "39",
            nome = "Presidente Prudente",
            uf = "SP",
        ),
        City(
            codigoIbge = 3543402,
            id = "40",
            nome = "Ribeirão Preto",
            uf = "SP",
        ),
        City(
            codigoIbge = 3543907,
            id = "41",
            nome = "Rio Claro",
            uf = "SP",
        ),
        City(
            codigoIbge = 3545209,
            id = "42",
            nome = "Salto",
            uf = "SP",
        ),
        City(
            codigoIbge = 3545803,
            id = "43",
            nome = "Santa Bárbara d'Oeste",
            uf = "SP",
        ),
        City(
            codigoIbge = 3548500,
            id = "44",
            nome = "Santos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3548708,
            id = "45",
            nome = "São Bernardo do Campo",
            uf = "SP",
        ),
        City(
            codigoIbge = 3548906,
            id = "46",
            nome = "São Carlos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3549805,
            id = "47",
            nome = "São José do Rio Preto",
            uf = "SP",
        ),
        City(
            codigoIbge = 3549904,
            id = "48",
            nome = "São José dos Campos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3550308,
            id = "49",
            nome = "São Paulo",
            uf = "SP",
        ),
        City(
            codigoIbge = 3556206,
            id = "50",
            nome = "Valinhos",
            uf = "SP",
        ),
        City(
            codigoIbge = 3556701,
            id = "51",
            nome = "Vinhedo",
            uf = "SP",
        ),
        City(
            codigoIbge = 3557006,
            id = "52",
            nome = "Votorantim",
            uf = "SP",
        )
    )
}
