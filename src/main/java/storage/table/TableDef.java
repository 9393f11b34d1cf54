/*
 * Base for SQLite table definitions. Subclasses supply column names mapped to type strings, and
 * convert a record to ContentValues. This class builds the CREATE TABLE statement and performs
 * guarded inserts. Every table gets an autoincrement _id primary key ahead of the subclass
 * columns.
 */
package storage.table;

import crash.collector.sdk.core.ErrorReporter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Set;

/**
 * 表的定义类，封装表中的字段定义，以及建表和插入操作
 *
 */
public abstract class TableDef<T> {

    protected final String tableName;
    protected final String idColumn = "_id";

    protected TableDef(String tableName) {
        this.tableName = tableName;
    }

    /**
     * 获取表的所有字段，以及字段的类型定义
     *
     */
    protected abstract HashMap<String, String> getColumns();

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder builder = new StringBuilder();
            String primaryKeyColumn = idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
            builder.append("CREATE TABLE ");
            builder.append(tableName);
            builder.append(" (").append(primaryKeyColumn);
            HashMap<String, String> columns = getColumns();
            // A null column map means no statement runs, so no table is created.
            if (columns != null) {
                Set<String> keys = columns.keySet();
                // Column order follows HashMap iteration, not the order in which the subclass
                // added the columns.
                for (String column : keys) {
                    builder.append(column).append(" ").append(columns.get(column)).append(",");
                }
                // Drops the trailing comma after the last column. Example: a map with msg mapped
                // to TEXT yields CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg TEXT).
                builder.delete(builder.length() - 1, builder.length());
                builder.append(")");
                db.execSQL(builder.toString());
            }
        } catch (Exception e) {
            // Failures are only printed, so onCreate still completes.
            e.printStackTrace();
        }
    }

    protected abstract ContentValues toValues(T record);

    public void insert(SQLiteDatabase db, T record) {
        // A null database or record is skipped silently; insert errors go to ErrorReporter instead
        // of reaching the caller.
        if (db != null && record != null) {
            try {
                db.insert(tableName, null, toValues(record));
            } catch (Exception e) {
                ErrorReporter.reportError(e);
            }
        }
    }


}
