// Stand-in for the feedback SDK's form theme and fonts (com.lorrovia.sdk.ubform.sdk.form.model),
// not served by any registry: the values the app passes, kept as given.
package com.lorrovia.sdk.ubform.sdk.form.model

data class UbFonts(
    val font: Int,
    val titleTextSizeInSp: Int,
    val bodyTextSizeInSp: Int,
    val miniTextSizeInSp: Int
)

data class LorroviaTheme(
    val fonts: UbFonts,
    val shapes: Any?
)
