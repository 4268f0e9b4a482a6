package com.dravivan.android.common.survey

/**
 * A survey question as the question iterator steps through it: its title, its answers and the
 * answer chosen.
 */
interface IQuestion {
    val title: String
    val answers: List<IAnswer>
    var choice: IAnswer?
}
