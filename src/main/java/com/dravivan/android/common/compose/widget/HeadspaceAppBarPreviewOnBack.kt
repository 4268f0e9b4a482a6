/*
 * Empty back handler given to BackIconButton in headspaceAppBarPreview3.
 */
package com.dravivan.android.common.compose.widget

internal val headspaceAppBarPreviewOnBack: () -> Unit = {}
