/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package br.gov.sp.prodesp.poupatempodigital;

public class DataBindingInfo {

}
