package com.dravivan.android.core.common;

/**
 * The ids of the data-binding variables of this module's layouts, as the data-binding compiler
 * writes them: the app's numbers (com.dravivan.android.BR), which the adapters pass as they are;
 * DataBinderMapperImpl reads the same numbers back by name.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 10;

  public static final int item = 29;

  public static final int viewModel = 51;
}
