package com.evbevo.minor.tcc;

/**
 * Binding-resource ids of the layout variables that code names; 0 stands for any change.
 */
public class BR {
  public static final int _all = 0;

  /**
   * These ids must agree with the ones the generated bindings use.
   */
  public static final int registerDetailsViewModel = 45;

  public static final int registerViewModel = 46;
}
