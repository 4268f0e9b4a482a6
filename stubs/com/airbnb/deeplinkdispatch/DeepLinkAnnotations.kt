// Stand-in for the annotations of DeepLinkDispatch 6 (DeepLink, DeepLinkSpec, DeepLinkModule,
// DeepLinkHandler): only 3.1.1 and 4.1.0 are served, and the tree is written against the later API.
// No annotation processor runs here; the app's registry is written by hand in common.deeplinks.
package com.airbnb.deeplinkdispatch

import kotlin.reflect.KClass

/** Registers the annotated activity or static method for the given URI templates. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLink(vararg val value: String) {
    companion object {
        const val IS_DEEP_LINK = "is_deep_link_flag"
        const val URI = "deep_link_uri"
    }
}

/** Makes the annotated annotation a DeepLink whose templates each get every prefix. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkSpec(val prefix: Array<String>)

/** The module whose annotated links go into one registry. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkModule

/** The activity that dispatches the links of the given modules. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkHandler(val value: Array<KClass<*>>) {
    companion object {
        const val ACTION = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
        const val EXTRA_SUCCESSFUL = "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL"
        const val EXTRA_URI = "com.airbnb.deeplinkdispatch.EXTRA_URI"
        const val EXTRA_ERROR_MESSAGE = "com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE"
    }
}
