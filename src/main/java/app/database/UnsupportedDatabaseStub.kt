/*
 * Stands in for database operations: execSQL always throws UnsupportedOperationException whatever
 * its arguments, and inTransaction always reports false.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteDatabase

object UnsupportedDatabaseStub {
    @JvmStatic
    fun execSQL(database: SupportSQLiteDatabase, sql: String, params: Array<Any?>?) {
        throw UnsupportedOperationException()
    }
    @JvmStatic
    fun inTransaction(database: SupportSQLiteDatabase): Boolean {
        return false
    }
}
