/*
 * Rows are rebuilt from a list held in the builder. submitSteps swaps that list and redraws every
 * row. Each row is one padded TextView made in code, with no layout file. Binding picks the row's
 * text and weight from the kind of step.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.StepsState.Step

/**
 * The rows of the cancellation steps list, one text row per step: headers and titles in bold,
 * numbered points prefixed with their number. The builder holds the steps to show.
 */
class StepsAdapter(private val builder: Builder) : RecyclerView.Adapter<StepsAdapter.StepViewHolder>() {

    /**
     * The adapter reads steps from here on every call. A list set here directly, without
     * submitSteps, is not drawn until something else refreshes the rows.
     */
    class Builder(var steps: List<Step> = emptyList())

    class StepViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun submitSteps(steps: List<Step>) {
        builder.steps = steps
        /**
         * There is no diffing, so every row is rebound, even when the new list matches the old
         * one.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = builder.steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder =
        StepViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp is turned into pixels. At density 2.0 this gives 32 px at the sides and 16 px
            // above and below.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        })

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val context = holder.textView.context
        // The when has to cover every kind of step to yield the pair, so a new kind of step needs
        // its own branch here.
        val (text, bold) = when (val step = builder.steps[position]) {
            is Step.Header -> context.getString(step.textRes) to true
            is Step.NumericPoint -> "${step.number}. ${context.getString(step.textRes)}" to false
            is Step.TitleDescription -> "${context.getString(step.titleRes)}\n${context.getString(step.descriptionRes)}" to false
            is Step.Description -> context.getString(step.textRes) to false
        }
        holder.textView.text = text
        // Both weights are set explicitly because a recycled view may still be bold from an
        // earlier header row.
        holder.textView.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
