/*
 * Empty DeepLinkDispatch module; annotation processing generates its registry of app links.
 */
package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class AppDeepLinkModule
