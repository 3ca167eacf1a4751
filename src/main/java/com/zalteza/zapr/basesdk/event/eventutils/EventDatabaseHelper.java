/*
 * Stores debug and crash events in one SQLite table and tracks an upload status code for each row.
 * getEventsToUpload returns rows at status 0 or 1. markPending, markFailed and markUploaded set
 * status 1, 2 and 3 by id, and resetUploading turns 1 back into 0. Rows leave the table through
 * deleteFailed, trimEvents and deleteOlderThan. Methods are synchronized on the helper, and on
 * their normal path they open the database per call and close it before returning.
 */
package com.zalteza.zapr.basesdk.event.eventutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail.PanesInvertThumbnail;
import com.zalteza.zapr.basesdk.Log;

import java.util.ArrayList;
import java.util.List;

public class EventDatabaseHelper extends SQLiteOpenHelper {

    /**
     * These codes are compared as literal numbers in the queries below, so changing a value
     * changes which stored rows match.
     */
    public static final int STATUS_NOT_UPLOADED = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_UPLOADED = 3;
    public static final String DATABASE_NAME = "zapr_ad_debug_db";
    /**
     * Raising this makes onUpgrade drop the table, discarding every stored event.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "zapr_ad_debug";
    private static final String COL_ID = "id";
    private static final String COL_TIMESTAMP = "timestamp";
    private static final String COL_SEVERITY = "severity";
    private static final String COL_EVENT_TYPE = "event_type";
    private static final String COL_UPLOAD_STATUS = "upload_status";
    private static final String COL_JSON_DATA = "json_debug_data";
    /**
     * Not a table column: it is the alias given to count(*) in the two count queries, read back by
     * name.
     */
    private static final String COL_COUNT = "count";

    public EventDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // No primary key or unique constraint, so duplicate ids are accepted and every update by
        // id touches all rows sharing that id.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + COL_ID
                + " TEXT , " + COL_TIMESTAMP + " INTEGER , " + COL_SEVERITY + " TEXT , " +
                COL_EVENT_TYPE + " TEXT , " + COL_UPLOAD_STATUS + " NUMERIC , " +
                COL_JSON_DATA + " TEXT)";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(DROP_TABLE);
        onCreate(db);
    }

    public synchronized boolean insert(PanesInvertThumbnail eventDebugInfo) {

        // The result is false when SQLite's insert returns -1. A closed database or a caught
        // exception leaves id at -1 and yields false.
        long id = -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            // The upload status comes from the event itself, so the caller chooses the starting
            // state of each row.
            cv.put(COL_ID, eventDebugInfo.SwashLengthProviders());
            cv.put(COL_TIMESTAMP, eventDebugInfo.NortaDor());
            cv.put(COL_EVENT_TYPE, eventDebugInfo.PanesInvertThumbnail());
            cv.put(COL_UPLOAD_STATUS, eventDebugInfo.CoderSortedColleague());
            cv.put(COL_SEVERITY, eventDebugInfo.LorleLio());
            cv.put(COL_JSON_DATA, eventDebugInfo.MenLargerReusable());


            if (db.isOpen()) {
                id = db.insert(TABLE_NAME, null, cv);
            }
            // Closed after each insert; the next getWritableDatabase call reopens it.
            db.close();
        } catch (Exception e) {
            Log.logThrowable(e);
        }
        return id != -1;
    }

    /**
     * Counts rows of one type whose status is anything but 3, so not-uploaded, pending and failed
     * rows all count. A failing query is logged and the method returns 0.
     */
    public synchronized int countUnuploadedByType(String eventType) {

        int count = 0;
        ArrayList<PanesInvertThumbnail> resList = null;
        try {
            resList = new ArrayList<>();
            String QUERY = "SELECT count(*) as count FROM " + TABLE_NAME + " WHERE " +
                    COL_EVENT_TYPE + " = ?" + " AND " +
                    COL_UPLOAD_STATUS + " != " + STATUS_UPLOADED;
            SQLiteDatabase db = this.getReadableDatabase();
            // String.valueOf turns a null type into the text "null", which is then matched
            // literally.
            Cursor c = db.rawQuery(QUERY, new String[]{String.valueOf(eventType)});
            if (c != null) {
                if (c.moveToFirst()) {
                    count = c.getInt(c.getColumnIndex(COL_COUNT));
                }
                c.close();
            }
            db.close();
        } catch (Exception e) {
            Log.logThrowable(e);
        }

        return count;
    }

    /**
     * Counts crash rows with fatal severity regardless of upload status. Unlike
     * countUnuploadedByType, nothing here is caught, so exceptions reach the caller.
     */
    public synchronized int countFatalCrashes() {

        int count = 0;
        ArrayList<PanesInvertThumbnail> resList = new ArrayList<>();
        String QUERY = "SELECT count(*) as count FROM " + TABLE_NAME + " WHERE " +
                COL_EVENT_TYPE + " = " + "\"" + "crash" + "\"" + " and " +
                COL_SEVERITY + " = " + "\"" + "fatal" + "\"";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(QUERY, null);
        if (c != null) {
            if (c.moveToFirst()) {
                count = c.getInt(c.getColumnIndex(COL_COUNT));
            }
            c.close();
        }
        db.close();

        return count;
    }

    /**
     * Returns rows of one type at status 0 or 1, newest first, so failed and uploaded rows are
     * left out.
     */
    public synchronized List<PanesInvertThumbnail> getEventsToUpload(int numRows, String eventCategory) {

        List<PanesInvertThumbnail> resList = new ArrayList<>();

        StringBuilder QUERY = new StringBuilder();
        QUERY.append("SELECT * FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ").append(COL_EVENT_TYPE).append(" = ?")
                .append(" AND (")
                .append(COL_UPLOAD_STATUS).append(" = ").append(STATUS_NOT_UPLOADED)
                .append(" OR ").append(COL_UPLOAD_STATUS).append(" = ").append(STATUS_PENDING)
                .append(")")
                .append(" ORDER BY ").append(COL_TIMESTAMP)
                .append(" DESC ");
        // A numRows of zero or less drops the LIMIT and returns every match. With 50 the query
        // ends in ORDER BY timestamp DESC LIMIT 50.
        if (numRows > 0) {
            QUERY.append(" LIMIT ").append(numRows);
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(QUERY.toString(), new String[]{String.valueOf(eventCategory)});
        if (c != null) {
            // An empty result gives an empty list, never null.
            if (c.moveToFirst()) {
                do {
                    PanesInvertThumbnail eventDebugInfo = new PanesInvertThumbnail();
                    eventDebugInfo.HighDiamondDecorative(c.getString(c.getColumnIndex(COL_ID)));
                    eventDebugInfo.PlusSamplesKeyboard(c.getString(c.getColumnIndex(COL_EVENT_TYPE)));
                    eventDebugInfo.LoopSlidingHeadline(c.getLong(c.getColumnIndex(COL_TIMESTAMP)));
                    eventDebugInfo.FeetRejectSubgroup(c.getInt(c.getColumnIndex(COL_UPLOAD_STATUS)));
                    eventDebugInfo.BezelEraserCompression(c.getString(c.getColumnIndex(COL_SEVERITY)));
                    eventDebugInfo.DateUnsavedRomanian(c.getString(c.getColumnIndex(COL_JSON_DATA)));
                    resList.add(eventDebugInfo);
                } while (c.moveToNext());
            }
            c.close();
        }

        db.close();

        return resList;
    }

    /**
     * Reads like getEventsToUpload, but across all types and only at status 1. The event type
     * column is not copied into the returned objects.
     */
    public synchronized List<PanesInvertThumbnail> getPendingEvents(int numRows) {

        List<PanesInvertThumbnail> resList = new ArrayList<>();

        StringBuilder QUERY = new StringBuilder();
        QUERY.append("SELECT * FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ").append(COL_UPLOAD_STATUS).append(" = ").append(STATUS_PENDING)
                .append(" ORDER BY ").append(COL_TIMESTAMP)
                .append(" DESC ");
        if (numRows > 0) {
            QUERY.append(" LIMIT ").append(numRows);
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(QUERY.toString(), null);
        if (c != null) {
            if (c.moveToFirst()) {
                do {
                    PanesInvertThumbnail eventDebugInfo = new PanesInvertThumbnail();
                    eventDebugInfo.HighDiamondDecorative(c.getString(c.getColumnIndex(COL_ID)));
                    eventDebugInfo.LoopSlidingHeadline(c.getLong(c.getColumnIndex(COL_TIMESTAMP)));
                    eventDebugInfo.FeetRejectSubgroup(c.getInt(c.getColumnIndex(COL_UPLOAD_STATUS)));
                    eventDebugInfo.BezelEraserCompression(c.getString(c.getColumnIndex(COL_SEVERITY)));
                    eventDebugInfo.DateUnsavedRomanian(c.getString(c.getColumnIndex(COL_JSON_DATA)));
                    resList.add(eventDebugInfo);
                } while (c.moveToNext());
            }
            c.close();
        }

        db.close();

        return resList;
    }

    /**
     * Null or empty input returns without opening the database. Each event is matched by its id,
     * so all rows sharing that id become uploaded together.
     */
    public synchronized void markUploaded(List<PanesInvertThumbnail> eventDebugInfos) {

        if (eventDebugInfos == null || eventDebugInfos.size() <= 0) {
            return;
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        for (PanesInvertThumbnail eventDebugInfo : eventDebugInfos) {
            ContentValues cv = new ContentValues();
            cv.put(COL_UPLOAD_STATUS, STATUS_UPLOADED);
            sqLiteDatabase.update(TABLE_NAME, cv, COL_ID + " = ?", new String[]{String.valueOf
                    (eventDebugInfo.SwashLengthProviders())});
        }

        sqLiteDatabase.close();
    }

    /**
     * Takes ids directly, unlike markUploaded and markPending, which read the id from each event.
     */
    public synchronized void markFailed(List<String> ids) {

        if (ids == null || ids.size() <= 0) {
            return;
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        for (String id : ids) {
            ContentValues cv = new ContentValues();
            cv.put(COL_UPLOAD_STATUS, STATUS_FAILED);
            sqLiteDatabase.update(TABLE_NAME, cv, COL_ID + " = ?", new String[]{id});
        }

        sqLiteDatabase.close();

    }

    /**
     * Status 1 keeps these rows visible to getEventsToUpload and getPendingEvents until they are
     * marked uploaded or failed, or are reset.
     */
    public synchronized void markPending(List<PanesInvertThumbnail> eventDebugInfos) {

        if (eventDebugInfos == null || eventDebugInfos.size() <= 0) {
            return;
        }

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        for (PanesInvertThumbnail eventDebugInfo : eventDebugInfos) {
            ContentValues cv = new ContentValues();
            cv.put(COL_UPLOAD_STATUS, STATUS_PENDING);
            sqLiteDatabase.update(TABLE_NAME, cv, COL_ID + " = ?", new String[]{String.valueOf
                    (eventDebugInfo.SwashLengthProviders())});
        }

        sqLiteDatabase.close();
    }



    /**
     * Moves pending rows back to not-uploaded, so getEventsToUpload returns them again.
     */
    public synchronized void resetUploading() {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Only rows at status 1 change; failed and uploaded rows keep their status.
        String QUERY = "UPDATE " + TABLE_NAME + " SET " + COL_UPLOAD_STATUS + " = " + STATUS_NOT_UPLOADED + " WHERE " + COL_UPLOAD_STATUS + " = " + STATUS_PENDING;
        Cursor c = sqLiteDatabase.rawQuery(QUERY, null);
        if (c != null) {
            if (c.moveToFirst()) {
                int count = c.getInt(c.getColumnIndex(COL_COUNT));
            }
            c.close();
        }
        sqLiteDatabase.close();
    }

    /**
     * Keeps only the newest {@code limit} events of the given type, deleting older ones.
     */
    public synchronized void trimEvents(int limit, String eventType) {

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.getWritableDatabase();
            // Reads at most limit timestamps of this type, newest first, so the last row read is
            // the oldest one that survives.
            cursor = db.query(TABLE_NAME, new String[]{COL_TIMESTAMP}, COL_EVENT_TYPE + " = ? ", new String[]{eventType}, null, null, COL_TIMESTAMP + " DESC ", "" + limit);
            // Trims only when exactly limit rows came back, since fewer means the type is already
            // within bounds. For example, limit 100 with 150 stored rows reads 100 and deletes
            // those older than the 100th timestamp.
            if (cursor.getCount() == limit) {
                String timeStamp = null;
                if (cursor.moveToLast()) {
                    timeStamp = cursor.getString(cursor.getColumnIndex(COL_TIMESTAMP));
                }
                cursor.close();
                // A limit of 0 returns no rows, so the count matches but timeStamp stays null and
                // nothing is deleted.
                if (timeStamp != null) {
                    if (!db.isOpen()) {
                        db = this.getWritableDatabase();
                    }
                    // The comparison is strict, so rows tied with the cutoff timestamp are kept,
                    // and more than limit rows can remain when timestamps repeat. The cutoff is
                    // bound as text and converted by the INTEGER affinity of the timestamp column.
                    db.delete(TABLE_NAME, COL_TIMESTAMP + " < ? AND " + COL_EVENT_TYPE + " = ? ", new String[]{timeStamp, eventType});
                }
            }
        } catch (Exception e) {
            Log.logThrowable(e);
        } finally {
            // Covers the paths that skip the earlier close, such as a count below limit or an
            // exception thrown before it.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

    }

    /**
     * Inserts events one at a time through insert, so a row that fails is logged and skipped and
     * the rest still go in. The per-row results are not reported, and a null list throws
     * NullPointerException.
     */
    public synchronized void insertAll(List<PanesInvertThumbnail> list) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        for (PanesInvertThumbnail eventDebugInfo : list) {
            insert(eventDebugInfo);
        }

        db.close();
    }

    /**
     * Deletes every failed row and returns how many went.
     */
    public synchronized int deleteFailed() {

        SQLiteDatabase db = this.getWritableDatabase();
        int n =  db.delete(TABLE_NAME, COL_UPLOAD_STATUS + " = ? ", new String[]{String.valueOf(STATUS_FAILED)});
        db.close();
        return n;
    }

    /**
     * Deletes all events older than the given number of hours.
     */
    public synchronized int deleteOlderThan(int hours) {

        // Zero or negative hours skips the delete and returns 0.
        int del = 0;
        SQLiteDatabase db = null;
        if (hours > 0) {
            try {
                db = this.getWritableDatabase();
                // The product is computed in long: 24 hours gives 86,400,000 ms.
                long time = System.currentTimeMillis() - (hours * 60L * 60 * 1000);
                // The cutoff is bound as text; the INTEGER affinity of the timestamp column makes
                // the comparison numeric. A failure is logged and 0 is returned.
                del = db.delete(TABLE_NAME, COL_TIMESTAMP + " < ? ", new String[]{String.valueOf(time)});
            } catch (Exception e) {
                Log.logThrowable(e);
            } finally {
                if (db != null && db.isOpen()) {
                    db.close();
                }
            }
        }

        return del;
    }
}
