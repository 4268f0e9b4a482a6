package io.fenteno.storage.userData

/** Who set or removed a user attribute. */
enum class PLYUserAttributeSource {
    CLIENT,
    FENTENO,
}
