/*
 * Builds a fixed alcohol-use questionnaire in memory, with no loading or I/O, from the
 * HealthQuizz, HealthQuizzQuestion and HealthQuizzAnswer classes of this package. The quiz holds
 * ten questions with ids 1 to 10. Questions 1 to 8 offer five answers each, and questions 9 and 10
 * offer three. Answer ids keep counting across questions instead of restarting. As a result, every
 * answer id from 1 to 46 appears exactly once in the whole quiz, and an answer id on its own
 * identifies a single option.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

/**
 * Each call constructs new objects, so every caller gets its own instance. Because all the classes
 * involved are data classes, two results still compare equal by value. Questions are listed in
 * ascending id order, and the answers within each question are listed in ascending id order, so
 * list position and id order always agree.
 */
fun getMockQuizzQuestionnaire(): HealthQuizz {
    // The quiz id 1, the name and the description are passed by position, while questions is
    // passed by name. Answer ids run 1-5 for question 1, 6-10 for question 2, and so on up to
    // 36-40 for question 8, then 41-43 for question 9 and 44-46 for question 10. For the
    // five-answer questions, an option's position within its question, counting from 1, is the
    // answer id minus 5 times (question id minus 1). For example, answer 23 gives 23 - 5*4 = 3,
    // the third option of question 5. Within each question the options go from never or no to the
    // most frequent or most recent case.
    return HealthQuizz(
        1,
        "Vida sem Alcool",
        "Avalie o seu grau de dependência ao álcool",
        questions = listOf(
            HealthQuizzQuestion(
                1,
                "Com que freqüência (quantas vezes por semana) você consome bebidas alcoólicas?",
                listOf(
                    HealthQuizzAnswer(1, "Nunca"),
                    HealthQuizzAnswer(2, "Uma vez por mês ou menos"),
                    HealthQuizzAnswer(3, "2-4 vezes por mês"),
                    HealthQuizzAnswer(4, "2-3 vezes por semana"),
                    HealthQuizzAnswer(5, "4 ou mais vezes por semana")
                )
            ),
            HealthQuizzQuestion(
                2,
                "Quantas doses de álcool você consome num dia normal?",
                listOf(
                    HealthQuizzAnswer(6, "0 ou 1"),
                    HealthQuizzAnswer(7, "2 ou 3"),
                    HealthQuizzAnswer(8, "4 ou 5"),
                    HealthQuizzAnswer(9, "6 ou 7"),
                    HealthQuizzAnswer(10, "8 ou mais")
                )
            ),
            HealthQuizzQuestion(
                3,
                "Com que frequência (quantas vezes por semana) você consome cinco ou mais doses em uma única ocasião?",
                listOf(
                    HealthQuizzAnswer(11, "Nunca"),
                    HealthQuizzAnswer(12, "Menos que uma vez por mês"),
                    HealthQuizzAnswer(13, "Uma vez por mês"),
                    HealthQuizzAnswer(14, "Uma vez por semana"),
                    HealthQuizzAnswer(15, "Quase todos os dias")
                )
            ),
            HealthQuizzQuestion(
                4,
                "Quantas vezes ao longo dos últimos doze meses você achou que não conseguiria parar de beber, uma vez tendo começado?",
                listOf(
                    HealthQuizzAnswer(16, "Nunca"),
                    HealthQuizzAnswer(17, "Menos que uma vez por mês"),
                    HealthQuizzAnswer(18, "Uma vez por mês"),
                    HealthQuizzAnswer(19, "Uma vez por semana"),
                    HealthQuizzAnswer(20, "Quase todos os dias")
                )
            ),
            HealthQuizzQuestion(
                5,
                "Quantas vezes ao longo dos últimos doze meses você não conseguiu fazer o que era esperado de você por causa do álcool?",
                listOf(
                    HealthQuizzAnswer(21, "Nunca"),
                    HealthQuizzAnswer(22, "Menos que uma vez por mês"),
                    HealthQuizzAnswer(23, "Uma vez por mês"),
                    HealthQuizzAnswer(24, "Uma vez por semana"),
                    HealthQuizzAnswer(25, "Quase todos os dias")
                )
            ),
            HealthQuizzQuestion(
                6,
                "Quantas vezes ao longo dos últimos doze meses você precisou beber pela manhã para poder se sentir bem ao longo do dia, após ter bebido bastante no dia anterior?",
                listOf(
                    HealthQuizzAnswer(26, "Nunca"),
                    HealthQuizzAnswer(27, "Menos que uma vez por mês"),
                    HealthQuizzAnswer(28, "Uma vez por mês"),
                    HealthQuizzAnswer(29, "Uma vez por semana"),
                    HealthQuizzAnswer(30, "Quase todos os dias")
                )
            ),
            HealthQuizzQuestion(
                7,
                "Quantas vezes ao longo dos últimos doze meses você se sentiu culpado ou com remorso após ter bebido?",
                listOf(
                    HealthQuizzAnswer(31, "Nunca"),
                    HealthQuizzAnswer(32, "Menos que uma vez por mês"),
                    HealthQuizzAnswer(33, "Uma vez por mês"),
                    HealthQuizzAnswer(34, "Uma vez por semana"),
                    HealthQuizzAnswer(35, "Quase todos os dias")
                )
            ),
            HealthQuizzQuestion(
                8,
                "Quantas vezes ao longo dos últimos doze meses você foi incapaz de lembrar o que aconteceu devido à bebida?",
                listOf(
                    HealthQuizzAnswer(36, "Nunca"),
                    HealthQuizzAnswer(37, "Menos que uma vez por mês"),
                    HealthQuizzAnswer(38, "Uma vez por mês"),
                    HealthQuizzAnswer(39, "Uma vez por semana"),
                    HealthQuizzAnswer(40, "Quase todos os dias")
                )
            ),
            HealthQuizzQuestion(
                9,
                "Você já causou ferimentos ou prejuízos a você mesmo ou a outra pessoa após ter bebido?",
                listOf(
                    HealthQuizzAnswer(41, "Não"),
                    HealthQuizzAnswer(42, "Sim, mas não durante o último ano"),
                    HealthQuizzAnswer(43, "Sim, durante o último ano")
                )
            ),
            HealthQuizzQuestion(
                10,
                "Alguém ou algum parente, amigo ou médico, já se preocupou com o fato de você beber ou sugeriu que você parasse?",
                listOf(
                    HealthQuizzAnswer(44, "Não"),
                    HealthQuizzAnswer(45, "Sim, mas não no último ano"),
                    HealthQuizzAnswer(46, "Sim, durante o último ano")
                )
            )
        )
    )
}
