package io.fenteno.ext

import android.os.Parcel
import android.os.Parcelable
import io.fenteno.internal.presentation.models.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a connection configuration.
 *
 * This class holds information about a connection, including its identifier,
 * whether it is the default connection, and a list of actions associated with it.
 *
 * @param id The optional identifier of the connection.
 * @param default Indicates whether this is the default connection.
 * @param actions The list of actions associated with this connection.
 */
@Serializable
data class PLYConnection(
    @SerialName("vendor_id")
    val id: String? = null,
    val default: Boolean = false,
    val actions: List<Action> = emptyList(),
) : Parcelable {
    companion object {

         @JvmField
         val CREATOR: Parcelable.Creator<PLYConnection> = object : Parcelable.Creator<PLYConnection> {
             // Reads fields in exactly the order writeToParcel writes them: id, default flag,
             // action count, then each action. Changing one side alone corrupts the other.
             override fun createFromParcel(source: Parcel): PLYConnection {
                 return PLYConnection(
                     id = source.readString(),
                     default = source.readInt() != 0,
                     actions = mutableListOf<Action>().apply {
                         // The count written before the actions decides how many are read; zero
                         // gives an empty list.
                         repeat(source.readInt()) {
                             add(Action.CREATOR.createFromParcel(source))
                         }
                     }
                 )
             }

             override fun newArray(size: Int): Array<PLYConnection?> {
                 return arrayOfNulls(size)
             }
         }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Stored as 1 or 0; on reading, any nonzero int becomes true.
        dest.writeInt(if (default) 1 else 0)
        dest.writeInt(actions.size)
        actions.forEach { it.writeToParcel(dest, flags) }
    }
}
