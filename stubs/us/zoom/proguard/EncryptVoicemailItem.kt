// Stand-in for the meeting SDK's encrypted data list types (us.zoom.proguard, served nowhere):
// the list rows, each naming its own row layout as its view type, and the plain list adapter base.
package us.zoom.proguard

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

abstract class EncryptVoicemailItem(val viewType: Int)

class EncryptVoicemailTitleItem(val title: CharSequence?) : EncryptVoicemailItem(R.layout.zm_item_encrypt_data_title_item)

class EncryptVoicemailPromptItem(val prompt: CharSequence?) : EncryptVoicemailItem(R.layout.zm_item_encrypt_data_prompt_item)

class EncryptVoicemailLabelItem(val label: CharSequence?) : EncryptVoicemailItem(R.layout.zm_item_encrypt_data_label_item)

class EncryptVoicemailIdentityItem(
    var checked: Boolean?,
    val iconRes: Int,
    val title: CharSequence?,
    val subTitle: CharSequence? = null,
    val subTitle2: CharSequence? = null,
) : EncryptVoicemailItem(R.layout.zm_item_encrypt_data_identity_item)

class EncryptVoicemailLoadingItem : EncryptVoicemailItem(R.layout.zm_item_encrypt_data_loading_item)

class EncryptDataFingerPrintItem(val fingerPrint: String?) : EncryptVoicemailItem(R.layout.zm_item_encrypt_data_fingerprint_item)

/** A list adapter over mData. */
abstract class ZMRecyclerHolders<T>(protected val mContext: Context) : RecyclerView.Adapter<ZMRecyclerHolders.ZMViewHolder>() {
    /** A holder of one row; a row must have a view. */
    open class ZMViewHolder(itemView: View?) : RecyclerView.ViewHolder(requireNotNull(itemView) { "no row view" })

    protected val mData: MutableList<T> = ArrayList()

    fun setData(data: List<T>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun getData(): List<T> = mData

    override fun getItemCount() = mData.size
}

object ErrorReporter {
    @JvmStatic
    fun report(e: Throwable) = ZmLog.e("ErrorReporter", e, e.message)
}
