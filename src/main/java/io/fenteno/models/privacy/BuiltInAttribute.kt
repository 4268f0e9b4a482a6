package io.fenteno.models.privacy

/**
 * An attribute the SDK collects by itself, which privacy settings may disable. No built-in
 * attribute is named by the code that is built.
 */
enum class BuiltInAttribute
