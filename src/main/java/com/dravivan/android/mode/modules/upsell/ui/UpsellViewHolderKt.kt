/*
 * Name string that UpsellViewHolder returns from its holderName property.
 */
package com.dravivan.android.mode.modules.upsell.ui

const val UPSELL_HOLDER = "upsell_holder"
