package com.dravivan.android.mode.modules.goalsettings.data

import android.os.Parcel
import android.os.Parcelable

import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.goal.ui.GoalSettingsFocus
import com.dravivan.android.mode.ModeModuleName
import com.dravivan.android.mode.modules.ModeModuleContentModel

@Generated
data class GoalSettingContentModel(
    val id: String,
    var goal: GoalSettingsFocus?,
    val completedDays: Int?,
    val committedDays: Int?,
    val reflectionScore: Int?,
    val moduleStatus: GoalSettingsModuleStatus
) : ModeModuleContentModel, Parcelable {

    val counterAnalyticKey: String
        get() = when (moduleStatus) {
            GoalSettingsModuleStatus.ACTIVE ->
                "$completedDays" + "_goal_settings_progress_bar_out_of_$committedDays"
            GoalSettingsModuleStatus.COMPLETED -> "completed_week_goal_settings_module"
            GoalSettingsModuleStatus.EXPIRED -> "expired_week_goal_settings_module"
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoalSettingContentModel> = object :
                Parcelable.Creator<GoalSettingContentModel> {
            override fun createFromParcel(parcel: Parcel): GoalSettingContentModel {
                return GoalSettingContentModel(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else GoalSettingsFocus.valueOf(
                                parcel.readString()!!
                        ),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        GoalSettingsModuleStatus.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<GoalSettingContentModel?> {
                return arrayOfNulls(size)
            }
        }

        val GOAL_SETTING_MODULE_LAYOUT_ENTITY = LayoutEntity(
                ModeModuleName.GoalSetting.moduleName,
                ModeModuleName.GoalSetting.moduleName,
                "",
                null,
                null,
                null,
                "",
                "",
                null,
                null,
                ""
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (goal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(goal?.name)
        }

        if (completedDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completedDays)
        }

        if (committedDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(committedDays)
        }

        if (reflectionScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reflectionScore)
        }

        parcel.writeString(moduleStatus.name)
    }
}
