/*
 * Selection option model that decodes through kotlinx serialization and also passes between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order (id, min, options, default), because a Parcel is read in sequence
 * without keys.
 */
package io.fenteno.internal.presentation.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SelectOption(
    val id: String? = null,
    val min: Int = 1,
    val options: List<String> = listOf(),
    @SerialName("default") val default: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(this.min)
        dest.writeStringList(options)
        // The Boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (this.default) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectOption) return false

        if (id != other.id) return false
        if (min != other.min) return false
        if (options != other.options) return false
        if (default != other.default) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // min is a plain Int, so it enters the combination directly with no hash call.
        result = 31 * result + min
        result = 31 * result + options.hashCode()
        result = 31 * result + default.hashCode()
        return result
    }

    override fun toString(): String =
        "SelectOption(id=$id, min=$min, options=$options, default=$default)"

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectOption> = Creator()
    }

    class Creator : Parcelable.Creator<SelectOption> {
        override fun createFromParcel(parcel: Parcel): SelectOption {
            // Reads the fields in the order they were written; the !! requires a non-null list,
            // which writeToParcel supplies because options is non-nullable.
            return SelectOption(
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<SelectOption?> {
            return arrayOfNulls(size)
        }
    }
}
