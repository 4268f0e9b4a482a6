// Stand-in for DeepLinkDispatch 6's BaseRegistry: the registry types are served only up to 4.1.0,
// which lacks them. Only the members the tree calls.
package com.airbnb.deeplinkdispatch

/** The deep link entries of one module. */
abstract class BaseRegistry(val allEntries: List<DeepLinkEntry>)
