/*
 * Defines the local SQLite database ssbc.db and its single table search_hash, which holds one row
 * per saved search result. The public column-name constants are the one source both for the schema
 * in CREATE_TABLE and for the names SQLOperateImpl writes and reads. SQLiteOpenHelper runs
 * onCreate only when the database file is first opened and does not yet exist.
 */
package com.domain.crawlink.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 描述: 数据库
 */
public class DBOpneHelper extends SQLiteOpenHelper {


    private final static String DB_NAME = "ssbc.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, whose body is empty, so an existing
     * table keeps the columns it was created with.
     */
    private final static int VERSION = 1;
    public static final String INFO_TABLE = "search_hash";
    public static final String _ID = "id";
    public static final String info_hash = "info_hash";
    public static final String category = "category";
    public static final String data_hash = "data_hash";
    public static final String name = "name";
    public static final String extension = "extension";
    public static final String classified = "classified";
    public static final String source_ip = "source_ip";
    public static final String tagged = "tagged";
    public static final String length = "length";
    public static final String create_time = "create_time";
    public static final String last_seen = "last_seen";
    public static final String requests = "requests";
    public static final String comment = "comment";
    public static final String creator = "creator";


    /**
     * Every column except id is declared varchar(100), which SQLite gives text affinity, so
     * numbers such as length and requests are stored and read back as strings.
     */
    private final static String CREATE_TABLE = "create table " + INFO_TABLE +
            " ( " + _ID + " Integer primary key autoincrement," +

            info_hash + " varchar(100)," +
            category + " varchar(100)," +
            data_hash + " varchar(100)," +
            name + " varchar(100)," +
            extension + " varchar(100)," +
            classified + " varchar(100)," +
            source_ip + " varchar(100)," +
            tagged + " varchar(100)," +
            length + " varchar(100)," +
            create_time + " varchar(100)," +
            last_seen + " varchar(100)," +
            requests + " varchar(100)," +
            comment + " varchar(100)," +
            creator + " varchar(100))";

    public DBOpneHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
