package J9

import android.content.Context

/**
 * The health plugin's logger (an R8-merged name that its files use); [verbose] asks for debug lines.
 */
class h_2(val context: Context, val verbose: Boolean)
