/*
 * Supplies the telehealth mode module: getData ignores all its arguments and emits a default
 * TeleHealthModel, while getEmpty emits a TeleHealth state holding null.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data

import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TeleHealthModel
import io.reactivex.Single
import unnamed.ModeModuleState

class DynamicPlaylistTeleHealthRepository : ModeModuleRepository {
    override fun getData(slug: String, url: String, modeId: String?, modeName: String?): Single<ModeModuleState> {
        return Single.just(ModeModuleState.TeleHealth(TeleHealthModel()))
    }

    override fun getEmpty(): Single<ModeModuleState> = Single.just(ModeModuleState.TeleHealth(null))
}
