package com.dravivan.android.mode.modules

/**
 * The content that one module of a mode screen shows (hero, wake-up, live event, ...).
 */
interface ModeModuleContentModel
