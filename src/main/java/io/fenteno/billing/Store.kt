package io.fenteno.billing

/** A store the SDK can sell through, handed to the SDK with Fenteno.Builder.stores. */
interface Store
