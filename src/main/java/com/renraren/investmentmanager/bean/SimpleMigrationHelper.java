/*
 * Runs in three passes over the same DAO classes. First, every existing table is renamed to its
 * _TEMP name. Next, every table is created through the DAO's static createTable. Last, rows are
 * copied back for the renamed tables only. The order matters: createTable is called with IF NOT
 * EXISTS, so a table still under its own name would be kept as is and never rebuilt. The list of
 * renamed tables is the only state passed between passes, and a DAO whose table did not exist yet
 * just gets a new empty table.
 */
package com.renraren.investmentmanager.bean;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade that keeps stored rows: each listed table is moved aside, created again in its
 * current form, and the columns the old and new form share are copied back.
 */
public class SimpleMigrationHelper {

    /**
     * Appended to a table name to form the name its old rows wait under; restore drops that table
     * when it is done.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> movedTables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig reads the table name and properties from the DAO class, so no table names
            // are written out here.
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                // A table already holding the _TEMP name would make the rename fail, so it is
                // dropped first.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + TEMP_SUFFIX + "\"");
                movedTables.add(table);
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            createTable(db, daoClass);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // Only renamed tables have old rows to bring back; contains compares table names as
            // strings.
            if (movedTables.contains(config.tablename)) {
                restore(db, config);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            // COUNT(*) returns one row, so moveToFirst only guards an empty cursor; a count above
            // 0 means the table exists.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        try {
            // createTable is static, hence the null target, and true means IF NOT EXISTS. Every
            // DAO passed in must declare public static createTable(Database, boolean), or the call
            // throws.
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("createTable failed for " + daoClass.getName(), e);
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /**
     * Copies the old rows into the new table. A column the old table lacks gets 0 when the new
     * column is NOT NULL (a primitive field), else stays NULL.
     */
    private static void restore(Database db, DaoConfig config) {
        String table = config.tablename;
        String tempTable = table + TEMP_SUFFIX;
        List<String> oldColumns = columnsOf(db, tempTable);
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        // Walks the new table's properties, so a column that only the old table has is left
        // behind. Example: an old USER_INFO_BEAN without USER_STATUS and IS_SERVER_STAFF gets
        // USER_STATUS from the literal 0 and no IS_SERVER_STAFF entry at all.
        for (Property property : config.properties) {
            String column = property.columnName;
            String value;
            if (oldColumns.contains(column)) {
                value = "\"" + column + "\"";
            } else if (property.type.isPrimitive()) {
                value = "0";
            } else {
                continue;
            }
            if (into.length() > 0) {
                into.append(',');
                select.append(',');
            }
            into.append('"').append(column).append('"');
            select.append(value);
        }
        // With no column to copy, the insert is skipped; the old table is dropped either way, so
        // its rows are not kept.
        if (into.length() > 0) {
            db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select + " FROM \"" + tempTable + "\"");
        }
        db.execSQL("DROP TABLE \"" + tempTable + "\"");
    }
}
