package com.dravivan.android.flutter.engine

import unnamed.dj6
import unnamed.h31
import unnamed.pz

class ModuleCareTabLoadedService(dartExecutor: h31) {

    val messenger: pz = dartExecutor

    companion object {
        /**
         * Built once on first access, then shared by every instance.
         */
        val codec = lazy { dj6() }
    }

    val label: String = ""
}
