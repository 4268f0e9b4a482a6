package unnamed

import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule as ProgramModule

/**
 * A loaded interface as the refresh of the module it replaces: it keeps that module's id and
 * takes the fetched model.
 */
typealias GuidedProgramModule = (ProgramModule) -> ProgramModule
