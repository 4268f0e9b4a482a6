package io.fenteno.common

/** Marks a class that test coverage reports leave out. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ExcludeGenerated
