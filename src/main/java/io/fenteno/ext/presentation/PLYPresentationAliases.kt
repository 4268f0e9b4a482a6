package io.fenteno.ext.presentation

/** Shorthand for building a presentation through `PLYPresentationBase`. */
fun PLYPresentation(block: PLYPresentationBase.Builder.() -> Unit): PLYPresentationBase.Prepared =
    PLYPresentationBase(block)
