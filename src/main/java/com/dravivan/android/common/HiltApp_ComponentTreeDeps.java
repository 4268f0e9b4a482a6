/*
 * Empty final class: no fields, methods or behavior of its own.
 */
package com.dravivan.android.common;

public final class HiltApp_ComponentTreeDeps {
}
