package com.dravivan.android.core.common;

/**
 * The ids of the data-binding variables of this module's layouts, as the data-binding compiler
 * writes them; DataBinderMapperImpl reads the same numbers back by name.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
