/*
 * Declares one shared integer constant, _all, fixed at zero.
 */
package com.dratevio.module_conference_record;

public class BR {
  public static final int _all = 0;
}
