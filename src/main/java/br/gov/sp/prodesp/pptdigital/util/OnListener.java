package br.gov.sp.prodesp.pptdigital.util;

/**
 * One-method callback. Declared in Java so that listeners of Void receive null and Kotlin callers
 * may override on() with either a nullable or a non-null parameter.
 */
public interface OnListener<T> {
    void on(T t);
}
