package com.dravivan.android.common.di

import com.dravivan.android.common.files.FileManager
import com.dravivan.android.common.files.StorageDirectoryProvider
import com.dravivan.android.common.files.clean.CleanData
import com.dravivan.android.common.files.clean.DeleteAllFilesExceptJson
import com.dravivan.android.common.tracking.events.MindfulFirer
import com.dravivan.android.common.tracking.events.MparticleEventSaver

class FakeMParticleFirerModule {
    /**
     * Downstream code gets this saver under its concrete type, relying on the cast below.
     */
    fun provideMparticleEventSaver(mindfulFirer: MindfulFirer): MparticleEventSaver {
        // The MindfulFirer provided below is an MparticleEventSaver, so it is
        // cast back to expose it under its concrete type as well.
        return mindfulFirer as MparticleEventSaver
    }

    /**
     * Must stay an MparticleEventSaver, or the cast in provideMparticleEventSaver fails at
     * runtime.
     */
    fun provideMParticleFirer(
        fileManager: FileManager
    ): MindfulFirer {
        return MparticleEventSaver(
            fileManager = fileManager
        )
    }

    /**
     * Cleaning keeps JSON files and removes the others.
     */
    fun provideCleanData(storageDirectory: StorageDirectoryProvider): CleanData {
        return DeleteAllFilesExceptJson(storageDirectory)
    }
}
