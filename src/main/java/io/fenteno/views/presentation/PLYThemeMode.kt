package io.fenteno.views.presentation

/** Theme the paywalls are shown in; SYSTEM follows the device's night mode. */
enum class PLYThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
