package unnamed

/**
 * The search field's hint (written from its callers: ExploreViewModel reads it, and the Hilt
 * component binds [HintProviderImpl] to it).
 */
interface HintProvider {
    fun getHint(): String
}
