/*
 * Adapts a platform SQLiteStatement to the SupportSQLiteStatement interface. Each execution method
 * forwards straight to the wrapped statement, and StatementBase receives the same delegate.
 */
package db

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class StatementWrapper(delegate: SQLiteStatement) : StatementBase(delegate), SupportSQLiteStatement {
    private val statement: SQLiteStatement = delegate

    override fun execute() {
        statement.execute()
    }

    override fun executeInsert(): Long = statement.executeInsert()

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    override fun simpleQueryForLong(): Long = statement.simpleQueryForLong()

    override fun simpleQueryForString(): String? = statement.simpleQueryForString()
}
