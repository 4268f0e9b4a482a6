/*
 * Wraps exactly one feedback-loop view item: the private constructor is reachable only through the
 * two public ones, so one field is always null and the other set.
 */
package com.dravivan.android.mode.modules.feedbackloop.ui

import com.dravivan.android.mode.modules.ModeModuleContentModel

class FeedbackLoopModel private constructor(
    val feedbackLoopBeforeCompletionViewItem: FeedbackLoopBeforeCompletionViewItem?,
    val feedbackLoopCompletedViewItem: FeedbackLoopCompletedViewItem?
) : ModeModuleContentModel {

    constructor(feedbackLoopBeforeCompletionViewItem: FeedbackLoopBeforeCompletionViewItem) : this(feedbackLoopBeforeCompletionViewItem, null)
    constructor(feedbackLoopCompletedViewItem: FeedbackLoopCompletedViewItem) : this(null, feedbackLoopCompletedViewItem)
}
