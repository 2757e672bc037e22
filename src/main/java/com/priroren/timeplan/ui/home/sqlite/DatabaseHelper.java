/*
 * Creates the event storage: eight tables with the same four text columns, name, date, type and
 * resGif, one table per name listed in onCreate. Callers pass the file name, cursor factory and
 * version; SQLiteOpenHelper opens the file and calls onCreate or onUpgrade as needed.
 */
package com.priroren.timeplan.ui.home.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table quanbu(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table lianai(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table xuexi(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table gongzuo(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table jieri(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table yule(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table shengri(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");
        sqLiteDatabase.execSQL("create table shijian(name varchar(20),date varchar(100),type varchar(20),resGif varchar(50))");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
