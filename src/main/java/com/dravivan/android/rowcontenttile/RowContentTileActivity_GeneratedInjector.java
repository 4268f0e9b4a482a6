package com.dravivan.android.rowcontenttile;

/**
 * Single entry point for injecting the fields of a RowContentTileActivity instance.
 */
public interface RowContentTileActivity_GeneratedInjector {
    void injectRowContentTileActivity(RowContentTileActivity activity);
}
