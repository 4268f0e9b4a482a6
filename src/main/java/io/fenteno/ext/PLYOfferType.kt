package io.fenteno.ext

/** Which offer a previewed paywall shows its plans with. */
enum class PLYOfferType {
    NONE,
    INTRO_OFFER,
}
