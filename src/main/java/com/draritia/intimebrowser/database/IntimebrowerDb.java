/*
 * SQLite helper that stores browsing history and bookmarks as URL-plus-date rows and reads them
 * back grouped by date. It also creates notification and tips tables, which no method here reads
 * or writes. Each save method inserts a single row. A screen first gets the distinct dates from
 * gethistorydate or getbookmarkdate, then asks gethistoruurl or getbookmarkurl for the URLs on one
 * of those dates. The schema is version 3, and any upgrade drops all four tables and recreates
 * them, discarding stored rows.
 */
package com.draritia.intimebrowser.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draritia.intimebrowser.bean.AppsBean;

import java.util.ArrayList;

public class IntimebrowerDb extends SQLiteOpenHelper {

    /**
     * These names feed both the CREATE statements and the queries below, so renaming one changes
     * both. A database file that already exists keeps its old columns until onUpgrade recreates
     * it.
     */
    static String dbName = "intimebrower_db";
    static String HISTORY_TABLE = "history_table";
    static String Bookmark_TABLE = "bookmark_table";
    static String Notification_TABLE = "notification_table";
    static String Tips_TABLE = "tips_table";
    static String HISTORY_ID = "id";
    static String HISTORY_DATE = "history_date";
    static String Bookmark_DATE = "bookmark_date";
    static String HISTORY_URL = "history_url";
    static String Bookmark_URL = "bookmark_url";
    static String Bookmark_ID = "bookmark_id";
    static String URL_IMAGE = "url_image";

    static String Notification_ID = "notification_id";
    static String Notification_title = "notification_title";
    static String Notification_Subtitale = "notification_subtitle";
    static String Notification_Imagelink = "notification_imagelink";
    static String Notification_time = "notification_time";
    static String Notification_url = "notification_url";
    static String Notification_noti = "notification_noti";

    static String Tips_ID = "tips_id";
    /**
     * The column created for this constant is named tips_url.
     */
    static String Tips_title = "tips_url";
    static String Tips_Subtitale = "tips_subtitle";
    static String Tips_time = "tips_time";
    static String Tips_noti = "tips_noti";
    /**
     * Dates are TEXT, so grouping and the equality lookups compare exact strings; two spellings of
     * the same day count as different dates.
     */
    public static String Create_HISTORY_TABLE = " CREATE TABLE " + HISTORY_TABLE
            + " ( "
            + HISTORY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + HISTORY_DATE + " TEXT,"
            + URL_IMAGE + " TEXT,"
            + HISTORY_URL + " TEXT) ";
    public static String Create_Bookmark_TABLE = " CREATE TABLE " + Bookmark_TABLE
            + " ( "
            + Bookmark_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + Bookmark_DATE + " TEXT,"
            + Bookmark_URL + " TEXT) ";
    public static String Create_Notification_TABLE = " CREATE TABLE " + Notification_TABLE
            + " ( "
            + Notification_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + Notification_title + " TEXT,"
            + Notification_Subtitale + " TEXT,"
            + Notification_Imagelink + " TEXT,"
            + Notification_time + " TEXT,"
            + Notification_url + " TEXT,"
            + Notification_noti + " TEXT) ";
    public static String Create_Tips_TABLE = " CREATE TABLE " + Tips_TABLE
            + " ( "
            + Tips_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + Tips_title + " TEXT,"
            + Tips_Subtitale + " TEXT,"
            + Tips_time + " TEXT,"
            + Tips_noti + " TEXT) ";

    public IntimebrowerDb(Context con) {
        // Passes version 3 and a null cursor factory, which selects the default cursor. The
        // framework calls onCreate for a new file and onUpgrade when the stored version is lower.
        super(con, dbName, null, 3);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, and creates all four tables in one
        // pass.
        db.execSQL(Create_HISTORY_TABLE);
        db.execSQL(Create_Bookmark_TABLE);
        db.execSQL(Create_Notification_TABLE);
        db.execSQL(Create_Tips_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drops succeed whichever tables are present, so the same code handles
        // upgrading from any older version before rebuilding the schema.
        db.execSQL("DROP TABLE IF EXISTS " + HISTORY_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + Bookmark_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + Notification_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + Tips_TABLE);
        onCreate(db);
    }

    /**
     * The int url_image goes into a TEXT column, so SQLite's TEXT affinity stores it as digits;
     * gethistoruurl reads it back with getInt. insert returns -1 on failure, but that value is
     * dropped, so the caller cannot tell whether the row was saved.
     */
    public void savehistorydetails(String historyurl, String date, int url_image) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(HISTORY_URL, historyurl);
        contentValues.put(HISTORY_DATE, date);
        contentValues.put(URL_IMAGE, url_image);
        System.out.println("////////////////db2" + historyurl);
        sqLiteDatabase.insert(HISTORY_TABLE, null, contentValues);
    }

    /**
     * Bookmarks have no image column, so only the URL and date are stored.
     */
    public void savebookmarkdetails(String bookmarkurl, String date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Bookmark_URL, bookmarkurl);
        contentValues.put(Bookmark_DATE, date);
        System.out.println("////////////////db56" + bookmarkurl);
        sqLiteDatabase.insert(Bookmark_TABLE, null, contentValues);
    }

    public ArrayList<AppsBean> gethistorydate() {
        ArrayList<AppsBean> historylist = new ArrayList<AppsBean>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // GROUP BY with SELECT * yields one row per distinct date, while the other columns come
        // from an unspecified row in each group, so only the date is read. For example, rows dated
        // d1, d1 and d2 produce two beans, one for d1 and one for d2.
        String sql = " SELECT * FROM " + HISTORY_TABLE + " group by " + HISTORY_DATE;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        // On an empty result the loop is skipped and an empty list is returned. The cursor is
        // closed in either case.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AppsBean appsBean = new AppsBean();
                appsBean.setDate(cursor.getString(cursor.getColumnIndex(HISTORY_DATE)));
                System.out.println("//////gethistoruurl date/////////" + cursor.getString(cursor.getColumnIndex(HISTORY_DATE)));
                historylist.add(appsBean);
            }
        }
        cursor.close();
        return historylist;
    }

    /**
     * The date is a bound argument, so it is matched literally and never parsed as SQL.
     * String.valueOf turns a null date into the text "null", which matches only rows stored with
     * that literal text.
     */
    public ArrayList<AppsBean> gethistoruurl(String date) {
        ArrayList<AppsBean> historylist = new ArrayList<AppsBean>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        System.out.println("//////gethistoruurl  1/////////" + date);
        String sql = " SELECT * FROM " + HISTORY_TABLE + " WHERE " + HISTORY_DATE + " = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(date)});
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AppsBean appsBean = new AppsBean();
                System.out.println("//////gethistoruurl  2/////////" + cursor.getString(cursor.getColumnIndex(HISTORY_URL)));
                appsBean.setMainurl(cursor.getString(cursor.getColumnIndex(HISTORY_URL)));
                // getInt converts the stored digit text back into the drawable resource id that
                // savehistorydetails received.
                appsBean.setImageurl(cursor.getInt(cursor.getColumnIndex(URL_IMAGE)));
                System.out.println("//////gethistoruurl  2/URL_IMAGE////////" + cursor.getString(cursor.getColumnIndex(URL_IMAGE)));
                historylist.add(appsBean);
            }
        }
        cursor.close();
        return historylist;
    }

    public ArrayList<AppsBean> getbookmarkdate() {
        ArrayList<AppsBean> bookmarklist = new ArrayList<AppsBean>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Works like gethistorydate: one bean per distinct bookmark date, with only the date
        // filled in.
        String sql = " SELECT * FROM " + Bookmark_TABLE + " group by " + Bookmark_DATE;
        System.out.println("//////sql/////////" + sql);

        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AppsBean appsBean = new AppsBean();
                appsBean.setDate(cursor.getString(cursor.getColumnIndex(Bookmark_DATE)));
                System.out.println("//////gethistoruurl date/////////" + cursor.getString(cursor.getColumnIndex(Bookmark_DATE)));
                bookmarklist.add(appsBean);
            }
        }
        cursor.close();
        return bookmarklist;
    }

    /**
     * Works like gethistoruurl but fills only the URL, because the bookmark table stores no image.
     */
    public ArrayList<AppsBean> getbookmarkurl(String date) {
        ArrayList<AppsBean> bookmarklist = new ArrayList<AppsBean>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        System.out.println("//////gethistoruurl  1/////////" + date);
        String sql = " SELECT * FROM " + Bookmark_TABLE + " WHERE " + Bookmark_DATE + " = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(date)});
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AppsBean appsBean = new AppsBean();
                System.out.println("//////gethistoruurl  2/////////" + cursor.getString(cursor.getColumnIndex(Bookmark_URL)));
                appsBean.setMainurl(cursor.getString(cursor.getColumnIndex(Bookmark_URL)));
                bookmarklist.add(appsBean);
            }
        }
        cursor.close();
        return bookmarklist;
    }


}
