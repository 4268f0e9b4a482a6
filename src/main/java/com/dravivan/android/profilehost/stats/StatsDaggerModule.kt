/*
 * Empty module that adds no bindings to StatsComponent.
 */
package com.dravivan.android.profilehost.stats

import dagger.Module

@Module
class StatsDaggerModule
