package app.descriptors

import java.io.Serializable

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.c

import traversal.NodeHandler

/**
 * Node handler for two searches, chosen by [kind]:
 *
 * Kind = 0: keeps the first node accepted by [predicate] in an object reference;
 *   descending stops once a node has been found.
 *
 * Kind = 1: records in a one-element flag array whether any node was accepted;
 *   descending stops once the flag is set.
 */
class SearchVisitor private constructor(
    @JvmField val kind: Int,
    @JvmField val predicate: (Any?) -> Boolean,
    @JvmField val state: Serializable,
) : NodeHandler() {

    /**
     * The constructors fix kind from the state type, so kind and state always match.
     */
    constructor(predicate: (Any?) -> Boolean, state: Ref.ObjectRef<Any?>) :
        this(0, predicate, state)

    constructor(predicate: (Any?) -> Boolean, state: BooleanArray) :
        this(1, predicate, state)

    override fun afterChildren(current: Any?) {
        if (kind == 0) {
            val descriptor = current as c
            @Suppress("UNCHECKED_CAST")
            val ref = state as Ref.ObjectRef<Any?>
            // Testing after the children makes this post-order: a matching descendant is kept
            // ahead of its matching ancestor.
            if (ref.element == null && predicate(descriptor)) {
                ref.element = descriptor
            }
        }
        // kind == 1: nothing to do after the children
    }

    override fun beforeChildren(current: Any?): Boolean {
        return when (kind) {
            // Once a node is found, false is returned so no further subtree is entered.
            0 -> ((state as Ref.ObjectRef<*>).element == null)
            else -> {
                val flags = state as BooleanArray
                // Kind 1 tests before the children, in pre-order; the flag is never cleared.
                if (predicate(current)) flags[0] = true
                !flags[0] // stop descending once true
            }
        }
    }

    override fun result(): Any? = when (kind) {
        // Null when no node was accepted.
        0 -> (state as Ref.ObjectRef<*>).element as c?
        else -> (state as BooleanArray)[0]
    }
}
