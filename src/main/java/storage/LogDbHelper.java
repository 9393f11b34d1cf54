/*
 * Opens the npth_log.db SQLite database at schema version 1 and creates the log table through
 * LogTable on first creation. onUpgrade does nothing, so a version bump leaves existing tables
 * unchanged.
 */
package storage;

import storage.table.LogTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.aw_2;

public class LogDbHelper extends SQLiteOpenHelper {

    public LogDbHelper(@Nullable Context context) {
        super(new aw_2(context), "npth_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new LogTable().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
