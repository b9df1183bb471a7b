package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

/**
 * Sample patient with fixed values. Documents and phones are digit-only strings without masks,
 * e.g. cpf has 11 digits and cns 15. dtNasc is day/month/year.
 */
val mockDadosPaciente = DadosPaciente(
    identidade = "123456",
    nome = "João da Silva",
    dtNasc = "20/12/1990",
    cpf = "12345678900",
    cns = "123456789123456",
    nis = "12345678",
    nomeMae = "Maria da Silva",
    nomePai = "José da Silva",
    cep = "30123456",
    rua = "Rua das Flores",
    bairro = "Centro",
    numero = "123",
    sgUf = "MG",
    municipio = "Belo Horizonte",
    ibge = "3106200",
    telRes = "3133334444",
    telCel = "31912345678",
    telContato = "3135556677",
    contatoCelular = "123",
    pessoaEmergencia = "Carlos Souza",
    pessoaEmergenciaTelefone = "31988889999",
    email = "joao.silva@email.com",
    nacionalidade = "Brasileira",
    estadoCivil = "Solteiro",
    raca = "Parda",
    pessoaPossuiDeficiencia = true,
    possuiPlanoSaude = true,
    sexoBiologico = "Masculino",
    identidadeEspecialidade = "M",
    termoCorreto = false,
    complemento = "Apto 101",
    statusCadastro = true
)
