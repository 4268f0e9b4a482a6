package unnamed

/**
 * Whether the care tab shows in the main screen's bottom bar ("true" or "false").
 */
class CareTabVisibilityAttribute(value: String, retryCount: Int) :
    AttributeTracker.Attribute("care_tab_visible", value, retryCount)
