package com.dravivan.android.common.content.primavista.mapper

/**
 * The guided-program part of ContentInterfaceMapper, which builds the four guided-program modules
 * from their entities itself; it holds no conversion of its own.
 */
class GuidedProgramMapper
