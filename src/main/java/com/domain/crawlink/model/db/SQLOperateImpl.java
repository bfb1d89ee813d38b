/*
 * Stores and reads saved search results in the search_hash table through the DBOpneHelper created
 * in the constructor. add maps one HashBean.ItemsEntity field by field into a row, delete and
 * deleteAll remove rows, and the three finders turn cursor rows back into ItemsEntity objects.
 * find rebuilds every column it reads, while findById and findByInfoHash fill in only the name and
 * the info hash. Each method that touches the database asks the helper for it anew, so no
 * connection is held in a field between calls.
 */
package com.domain.crawlink.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.domain.crawlink.com.crawlink.ui.bean.HashBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 数据库操作实现类
 */
public class SQLOperateImpl implements SQLOperate {
    private DBOpneHelper dbOpenHelper;

    public SQLOperateImpl(Context context) {
        dbOpenHelper = new DBOpneHelper(context);
    }

    @Override
    public void add(HashBean.ItemsEntity infoHash) {
        // data_hash is not put, so rows made here hold null in that column and find reads it back
        // as null. info_hash has no unique constraint, so adding the same hash twice yields two
        // rows.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBOpneHelper.info_hash, infoHash.getInfo_hash());
        values.put(DBOpneHelper.category, infoHash.getCategory());
        values.put(DBOpneHelper.name, infoHash.getName());
        values.put(DBOpneHelper.extension, infoHash.getExtension());
        values.put(DBOpneHelper.classified, infoHash.getClassified());
        values.put(DBOpneHelper.source_ip, infoHash.getSource_ip());
        values.put(DBOpneHelper.tagged, infoHash.getTagged());
        values.put(DBOpneHelper.length, infoHash.getLength());
        values.put(DBOpneHelper.create_time, infoHash.getCreate_time());
        values.put(DBOpneHelper.last_seen, infoHash.getLast_seen());
        values.put(DBOpneHelper.requests, infoHash.getRequests());
        values.put(DBOpneHelper.comment, infoHash.getComment());
        values.put(DBOpneHelper.creator, infoHash.getCreator());

        db.insert(DBOpneHelper.INFO_TABLE, null, values);

    }

    @Override
    public void delete(String infohash) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Removes every row whose info_hash matches, so duplicates left by repeated add calls go
        // together.
        db.delete(DBOpneHelper.INFO_TABLE, DBOpneHelper.info_hash + "=?", new String[]{infohash});
    }

    @Override
    public void deleteAll() {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // The where clause 1=1 matches every row, emptying the table while keeping its schema.
        db.delete(DBOpneHelper.INFO_TABLE, "1=1", null);

    }

    @Override
    public void updata(HashBean.ItemsEntity infoHash) {

    }

    /**
     * The returned list is empty, not null, when the table has no rows. The database is left open.
     */
    @Override
    public List<HashBean.ItemsEntity> find() {

        List<HashBean.ItemsEntity> InfoHashs = null;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // All-null arguments select every column of every row, with no sorting.
        Cursor cursor = db.query(DBOpneHelper.INFO_TABLE, null, null, null, null, null, null);
        if (cursor != null) {
            InfoHashs = new ArrayList<HashBean.ItemsEntity>();
            // moveToNext starts before the first row, so the loop visits each row once and none
            // when the table is empty.
            while (cursor.moveToNext()) {
                HashBean.ItemsEntity InfoHash = new HashBean.ItemsEntity();
                // getColumnIndex finds each name because all of them come from the CREATE_TABLE
                // constants.
                int id = cursor.getInt(cursor.getColumnIndex(DBOpneHelper._ID));
                String info_hash = cursor.getString(cursor.getColumnIndex(DBOpneHelper.info_hash));
                String category = cursor.getString(cursor.getColumnIndex(DBOpneHelper.category));
                String data_hash = cursor.getString(cursor.getColumnIndex(DBOpneHelper.data_hash));
                String name = cursor.getString(cursor.getColumnIndex(DBOpneHelper.name));
                String extension = cursor.getString(cursor.getColumnIndex(DBOpneHelper.extension));
                String classified = cursor.getString(cursor.getColumnIndex(DBOpneHelper.classified));
                String source_ip = cursor.getString(cursor.getColumnIndex(DBOpneHelper.source_ip));
                String tagged = cursor.getString(cursor.getColumnIndex(DBOpneHelper.tagged));
                String length = cursor.getString(cursor.getColumnIndex(DBOpneHelper.length));
                String create_time = cursor.getString(cursor.getColumnIndex(DBOpneHelper.create_time));
                String last_seen = cursor.getString(cursor.getColumnIndex(DBOpneHelper.last_seen));
                String requests = cursor.getString(cursor.getColumnIndex(DBOpneHelper.requests));
                String comment = cursor.getString(cursor.getColumnIndex(DBOpneHelper.comment));
                String creator = cursor.getString(cursor.getColumnIndex(DBOpneHelper.creator));
                InfoHash.setInfo_hash(info_hash);
                InfoHash.setCategory(category);
                InfoHash.setData_hash(data_hash);
                InfoHash.setName(name);
                InfoHash.setExtension(extension);
                // add stores the flags as 1 or 0.
                InfoHash.setClassified("1".equals(classified));
                InfoHash.setSource_ip(source_ip);
                InfoHash.setTagged("1".equals(tagged));
                // length and requests are parsed from stored text: "1048576" becomes 1048576L, but
                // a row where either is null or not a decimal integer makes valueOf throw
                // NumberFormatException and the whole find call fails.
                InfoHash.setLength(Long.valueOf(length));
                InfoHash.setCreate_time(create_time);
                InfoHash.setLast_seen(last_seen);
                InfoHash.setRequests(Integer.valueOf(requests));
                InfoHash.setComment(comment);
                InfoHash.setCreator(creator);
                InfoHashs.add(InfoHash);
            }
            cursor.close();
        }

        return InfoHashs;
    }

    @Override
    public HashBean.ItemsEntity findById(int id) {
        HashBean.ItemsEntity InfoHash = null;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // id is bound as text; because the id column has integer affinity SQLite compares it
        // numerically, so id 5 matches the row with id 5.
        Cursor cursor = db.query(DBOpneHelper.INFO_TABLE, null, DBOpneHelper._ID + "=?", new String[]{String.valueOf(id)}, null, null, null);
        // Only the first matching row is used; with no match the method returns null, so callers
        // must check for it.
        if (cursor != null && cursor.moveToFirst()) {
            InfoHash = new HashBean.ItemsEntity();
            String name = cursor.getString(cursor.getColumnIndex(DBOpneHelper.name));
            String info_hash = cursor.getString(cursor.getColumnIndex(DBOpneHelper.info_hash));
            InfoHash.setInfo_hash(info_hash);
            InfoHash.setName(name);
        }
        cursor.close();

        return InfoHash;
    }

    @Override
    public HashBean.ItemsEntity findByInfoHash(String infohash) {
        HashBean.ItemsEntity infoHash = null;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.query(DBOpneHelper.INFO_TABLE, null, DBOpneHelper.info_hash + "=?", new String[]{infohash}, null, null, null);
        // A null result means no row has this hash; when duplicates exist only the first row
        // counts, and only name and info_hash are set on the returned entity.
        if (cursor != null && cursor.moveToFirst()) {
            infoHash = new HashBean.ItemsEntity();
            String name = cursor.getString(cursor.getColumnIndex(DBOpneHelper.name));
            String info_hash = cursor.getString(cursor.getColumnIndex(DBOpneHelper.info_hash));
            infoHash.setInfo_hash(info_hash);
            infoHash.setName(name);
        }
        cursor.close();

        return infoHash;
    }
}
