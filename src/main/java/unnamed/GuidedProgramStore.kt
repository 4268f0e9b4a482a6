package unnamed

/**
 * Holds the module factory of each guided program interface type; GuidedProgramRepository sets
 * them when it is built.
 */
class GuidedProgramStore {
    lateinit var guidedProgramOverviewModuleFactory: GuidedProgramModuleFactory
    lateinit var guidedProgramSegmentsProgressModuleFactory: GuidedProgramModuleFactory
    lateinit var guidedProgramSessionHeaderModuleFactory: GuidedProgramModuleFactory
    lateinit var guidedProgramContentListModuleFactory: GuidedProgramModuleFactory
}
