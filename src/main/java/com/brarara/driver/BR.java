/*
 * Holds a single binding variable id, _all, numbered 0.
 */
package com.brarara.driver;

public class BR {
  public static final int _all = 0;
}
