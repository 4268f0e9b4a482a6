/*
 * Runs submitted tasks one at a time on the wrapped executor G. execute() wraps each task, appends
 * it to queue B under lock I, and calls a() only when H holds no current task. a() polls the next
 * task, stores it in H and hands it to G. In mode 0 the wrapper is t_2 with code 0, whose finally
 * calls a() again, so each task starts only after the previous one ends.
 */
package androidx.room

import dispatch.QueuedRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor
import app.tasks2.DispatchRunnable

class u_2 : Executor {

    /**
     * When a() finds the queue empty, H becomes null, so the next execute() starts the chain
     * again.
     */
    @JvmField
    var H: Runnable? = null

    @JvmField
    val p: Int

    @JvmField
    val I: Any

    @JvmField
    val B: ArrayDeque<Runnable>

    @JvmField
    val G: Executor

    constructor(executor: Executor, mode: Int) {
        this.p = mode
        this.G = executor
        this.B = ArrayDeque()
        this.I = Any()
    }

    constructor(executor: androidx.appcompat.app.r_2) {
        this.p = 2
        this.I = Any()
        this.B = ArrayDeque()
        this.G = executor
    }

    fun a() {
        when (p) {
            0 -> synchronized(I) {
                val runnable = B.poll()
                H = runnable
                if (runnable != null) {
                    G.execute(runnable)
                }
            }
            1 -> {
                val runnable = B.poll()
                H = runnable
                if (runnable != null) {
                    G.execute(runnable)
                }
            }
            else -> synchronized(I) {
                val runnable = B.poll()
                H = runnable
                if (runnable != null) {
                    G.execute(runnable)
                }
            }
        }
    }

    override fun execute(runnable: Runnable) {
        when (p) {
            0 -> synchronized(I) {
                B.offer(t_2(0, runnable, this))
                if (H == null) {
                    a()
                }
            }
            1 -> synchronized(I) {
                B.add(QueuedRunnable(12, this, runnable))
                if (H == null) {
                    a()
                }
            }
            else -> synchronized(I) {
                B.add(DispatchRunnable(21, this, runnable))
                if (H == null) {
                    a()
                }
            }
        }
    }
}
