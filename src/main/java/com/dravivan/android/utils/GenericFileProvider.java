/*
 * Empty FileProvider subclass; all behavior comes from the support library class.
 */
package com.dravivan.android.utils;

public class GenericFileProvider extends android.support.v4.content.FileProvider
{}
