package com.dravivan.android.ui.feature.library;

/** The upsell banner's place in the library's topic list; it carries no data. */
public class UpsellBannerItem implements ListItem {
}
