/*
 * Declares the Room database that maps the five entity classes to tables at schema version 1 and
 * exposes one DAO per table. getAppDatabase builds a single instance backed by the file
 * app_tt_database on first use and caches it, so every caller shares it. Because main-thread
 * queries are allowed, DAO calls return synchronously on whichever thread makes them.
 */
package com.tt.lib_room.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tt.lib_room.dao.AgingDao;
import com.tt.lib_room.dao.LoginDao;
import com.tt.lib_room.dao.PatientDao;
import com.tt.lib_room.dao.ProjectDao;
import com.tt.lib_room.dao.QcDao;
import com.tt.lib_room.entity.AgingEntity;
import com.tt.lib_room.entity.LoginEntity;
import com.tt.lib_room.entity.PatientEntity;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.lib_room.entity.QcEntity;

/**
 * SQLite database object tool class
 */


@Database(entities = {ProjectEntity.class,
        PatientEntity.class,
        LoginEntity.class,
        QcEntity.class,
        AgingEntity.class,
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Null until the first getAppDatabase call, then holds the shared instance.
    public static AppDatabase appDatabase;

    public abstract LoginDao loginDao();

    public abstract ProjectDao projectDao();

    public abstract PatientDao patientDao();

    public abstract QcDao qcDao();

    public abstract AgingDao agingDao();

    // Synchronized so concurrent first calls cannot each see null and build separate instances.
    public static  synchronized  AppDatabase getAppDatabase(Context context) {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(context, AppDatabase.class, "app_tt_database")
                    .addMigrations()
                    .allowMainThreadQueries()
                    .build();
        }
        return appDatabase;
    }

    //Upgrade from version 1 to 3
    static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Creates a student table with an autoincrement integer key and a name text column.
            database.execSQL("create table student(_id integer primary key autoincrement,name text)");
        }
    };



}
