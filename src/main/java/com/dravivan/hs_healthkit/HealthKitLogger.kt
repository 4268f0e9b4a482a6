package com.dravivan.hs_healthkit

import android.content.Context

/**
 * The health plugin's logger; [verbose] asks for debug lines.
 */
class HealthKitLogger(val context: Context, val verbose: Boolean)
