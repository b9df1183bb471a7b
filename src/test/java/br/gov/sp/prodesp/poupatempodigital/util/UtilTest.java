/*
 * Runs Util's helpers on fixed inputs with plain JUnit: a mask chosen by digit count, the reais
 * format, and a date check that must reject impossible days, trailing text and empty input.
 */
package br.gov.sp.prodesp.poupatempodigital.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The older version's CPF/CNPJ mask, money format and strict date check. */
public class UtilTest {

    @Test
    public void masksCpfAndCnpjByDigitCount() {
        // Eleven digits get the CPF grouping 3.3.3-2; fourteen, on the next line, get 2.3.3/4-2.
        assertEquals("123.456.789-01", Util.INSTANCE.formatarCpfCnpj("12345678901"));
        assertEquals("12.345.678/0001-95", Util.INSTANCE.formatarCpfCnpj("12345678000195"));
        // neither a CPF nor a CNPJ: left as it came
        assertEquals("1234", Util.INSTANCE.formatarCpfCnpj("1234"));
        assertEquals("", Util.INSTANCE.formatarCpfCnpj(null));
    }

    @Test
    public void formatsReaisTheBrazilianWay() {
        assertEquals("R$ 1.234,50", Util.INSTANCE.formatarValor(1234.5));
    }

    @Test
    public void acceptsOnlyWholeRealDates() {
        // 2020 is a leap year, so 29 February exists; 2021 is not, so the same day must fail.
        assertTrue(Util.INSTANCE.checkIfIsDate("29/02/2020", "dd/MM/yyyy"));
        assertFalse(Util.INSTANCE.checkIfIsDate("29/02/2021", "dd/MM/yyyy"));
        assertFalse(Util.INSTANCE.checkIfIsDate("10/10/2020x", "dd/MM/yyyy"));
        assertFalse(Util.INSTANCE.checkIfIsDate("", "dd/MM/yyyy"));
    }
}
