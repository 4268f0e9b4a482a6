/*
 * A layout that inflates its own children at construction and exposes one operation: setting the
 * text of one child.
 */
package com.dravivan.android.memberoutcomes.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.HeadspaceTextView

class ConsiderThisMonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        View.inflate(context, R.layout.consider_this_month_view, this)
    }

    /**
     * The text view is looked up again on every call.
     */
    fun setText(text: String) {
        findViewById<HeadspaceTextView>(R.id.considerThisMonthTextView).text = text
    }
}
