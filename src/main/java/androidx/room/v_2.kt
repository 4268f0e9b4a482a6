/*
 * Adds two suspend operations to m_2: b takes a transaction type and a block.
 */
package androidx.room

import kotlin.jvm.functions.Function2

interface v_2 : m_2 {

    suspend fun b(type: Transactor.SQLiteTransactionType, block: Function2<*, *, *>): Any?

    suspend fun d(): Any?
}
