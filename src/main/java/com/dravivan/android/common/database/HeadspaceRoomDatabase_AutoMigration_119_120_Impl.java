package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.nv;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_119_120_Impl extends aw4 {
    private final nv callback;

    public HeadspaceRoomDatabase_AutoMigration_119_120_Impl() {
        super(119, 120);
        this.callback = new HeadspaceRoomDatabase.GuidedProgramModuleRename();
    }

    @Override
    public void migrate(pd7 database) {
        // There is no IF EXISTS here, so GuidedProgram must exist at version 119. Its rows are not
        // copied anywhere.
        database.p0("DROP TABLE `GuidedProgram`");
        // The replacement starts empty, is keyed by programContentId, and stores media ids as
        // TEXT.
        database.p0("CREATE TABLE IF NOT EXISTS `GuidedProgramModule` (`programContentId` TEXT NOT NULL, `programSlug` TEXT NOT NULL, `programTitle` TEXT NOT NULL, `teaser` TEXT, `level` TEXT, `numberOfSegments` TEXT, `timeCommitment` TEXT, `currentSession` TEXT, `currentSegment` TEXT, `currentContentId` TEXT, `contentImageMediaId` TEXT, `contentHeaderImageMediaId` TEXT, `sessionTitle` TEXT, `sessionTeaser` TEXT, `isOptedIn` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `thumbnailMediaId` TEXT, `topLeftHeaderMediaId` TEXT, `topRightHeaderMediaId` TEXT, `teacher` TEXT, `teacherMediaId` TEXT, `hideModule` INTEGER NOT NULL DEFAULT false, `currentSessionContentId` TEXT, PRIMARY KEY(`programContentId`))");
        // Ordered last, so GuidedProgramModule already exists when this runs.
        this.callback.onPostMigrate(database);
    }
}
