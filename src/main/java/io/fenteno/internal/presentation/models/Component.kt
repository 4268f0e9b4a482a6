package io.fenteno.internal.presentation.models

import io.fenteno.ext.ActionType
import io.fenteno.ext.ComponentState
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.Fenteno
import kotlinx.serialization.Serializable

@Serializable
sealed class Component : Styled() {

    var type: String = ""
        private set

    var focusable: Boolean? = null
        private set

    var selected: SelectOption? = null
        private set

    var action: Action? = null
        private set

    // Falls back to the single action when no list is declared
    var actions: List<Action>? = null
        get() = field ?: listOfNotNull(action)
        private set

    var tileSelectedActions: List<Action> = emptyList()
        private set

    var expandToFill: Boolean? = null
        private set

    private var safeAreaTop: Boolean = false

    private var safeAreaBottom: Boolean = false

    private fun actionTypes(): List<ActionType> {
        return actions?.mapNotNull { it.type } ?: emptyList()
    }

    // Contain all actions of the component
    // If the only action is a purchase or restore, a close_all action is added first when running in full mode
    fun actions(): List<Action> {

        // An explicitly empty list also falls back to the single action, which the property getter
        // alone would not do.
        val actions = (this.actions ?: emptyList()).takeIf { it.isNotEmpty() } ?: listOfNotNull(action)

        if (actions.size == 1 && actions.first().type in listOf(ActionType.purchase, ActionType.restore)) {
            if (Fenteno.runningMode == PLYRunningMode.Full) {
                return listOf(Action(ActionType.close_all)) + actions
            }
        }
        return actions
    }

    fun allActions(): List<Action> {
        // Collects own actions first, then each child's recursively, depth-first. It reads the
        // property, so no close_all is prepended here.
        return buildList {
            this@Component.actions?.let { addAll(it) }
            if (this@Component is ParentComponent) {
                components().forEach {
                    addAll(it.allActions())
                }
            }
        }
    }

    fun hasAction(vararg actions: ActionType): Boolean {
        // Actions without a type are ignored, so an empty or untyped action list always gives
        // false.
        return actionTypes().intersect(actions.toSet()).isNotEmpty()
    }

    // Checks only the first action of the component
    fun hasMainAction(vararg actions: ActionType): Boolean {
        // Untyped actions are dropped first, so the first typed action is checked, and an empty
        // list gives false.
        return actions.contains(actionTypes().firstOrNull())
    }

    fun hasOptionsSelected(selectId: String, options: List<String>): Boolean {
        selected?.let { select ->
            val noOptsSet = select.default == false && select.options.isNullOrEmpty()
            val correctNbrOfOptionsSelected = noOptsSet && options.size >= select.min
            val correctOptionsSelected = select.options?.any { options.contains(it) } == true
            val defaultButMinimumNotFree = select.default == true && options.size < select.min
            // The select id must match in every case. For example, with default false, no options
            // and min 2, selecting two options gives true.
            return select.id == selectId &&
                    (
                        // Min options selected without any predefined options
                        correctNbrOfOptionsSelected ||
                        // OR predefined option selected
                        correctOptionsSelected ||
                        // OR Default option but not enough based on minimum
                        defaultButMinimumNotFree
                    )
        }
        return false
    }

    open fun hasHeight(): Boolean {
        return style()?.height != null || style()?.size != null || style()?.thickness != null
    }

    open fun hasWidth(): Boolean {
        return style()?.width != null
    }

    // Bit flags: 1 for top, 2 for bottom
    fun safeAreas(): Int {
        val top = if (safeAreaTop) 1 else 0
        // Both flags set gives 1 or 2 = 3.
        return if (safeAreaBottom) top or 2 else top
    }
}
