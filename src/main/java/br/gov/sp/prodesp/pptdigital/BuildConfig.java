package br.gov.sp.prodesp.pptdigital;

/**
 * The build's constants, which the Android build generates (this Maven build does not): the
 * product flavor is "" as for a build without flavors.
 */
public final class BuildConfig {
  public static final String FLAVOR = "";
}
