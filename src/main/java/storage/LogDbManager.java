/*
 * Process-wide singleton that owns the log database and routes record inserts and hash lookups to
 * LogTable. init must run before insert or exists do anything; until then insert is a no-op and
 * exists returns false. All three methods synchronize on the instance, so database access is
 * serialized.
 */
package storage;

import crash.collector.sdk.core.ErrorReporter;
import crash.collector.sdk.core.storage.entity.LogRecord;
import storage.table.LogTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LogDbManager {

    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly constructed
     * instance to another thread.
     */
    private static volatile LogDbManager instance;
    private SQLiteDatabase database;
    private LogTable table;


    private LogDbManager() {
    }

    public static LogDbManager getInstance() {
        if (instance == null) {
            synchronized (LogDbManager.class) {
                if (instance == null) {
                    instance = new LogDbManager();
                }
            }
        }
        return instance;
    }

    public synchronized void insert(LogRecord record) {
        if (table != null) {
            table.insert(database, record);
        }
    }

    /**
     * Synchronized like insert and exists. If opening fails, table is still set but database
     * stays null, so inserts are skipped by TableDef's null check.
     */
    public synchronized void init(Context context) {
        try {
            database = new LogDbHelper(context).getWritableDatabase();
        } catch (Throwable t) {
            ErrorReporter.reportError(t);
        }
        table = new LogTable();
    }

    public synchronized boolean exists(String logHash) {
        if (table != null) {
            return table.exists(database, logHash);
        }
        return false;
    }

}
