/*
 * Implements AppDatabase in the form Room's processor gives: it opens the SQLite file, creates the
 * five tables with the columns that the *_Impl DAO classes read and write, and hands out one DAO
 * of each kind, made on first use against this database.
 */
package com.tt.lib_room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tt.lib_room.dao.AgingDao;
import com.tt.lib_room.dao.AgingDao_Impl;
import com.tt.lib_room.dao.LoginDao;
import com.tt.lib_room.dao.LoginDao_Impl;
import com.tt.lib_room.dao.PatientDao;
import com.tt.lib_room.dao.PatientDao_Impl;
import com.tt.lib_room.dao.ProjectDao;
import com.tt.lib_room.dao.ProjectDao_Impl;
import com.tt.lib_room.dao.QcDao;
import com.tt.lib_room.dao.QcDao_Impl;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The table names that dropAllTables, clearAllTables and the invalidation tracker each walk; a
  // table added to CREATE but not here would never be dropped, emptied or watched for changes.
  private static final String[] TABLES = {"table_Project_list", "table_patient_list",
      "table_user_list", "table_qc_list", "table_aging_list"};

  // createAllTables runs these in order. IF NOT EXISTS leaves a table that is already in the file,
  // with its rows, as it is. Each id column is AUTOINCREMENT, so SQLite never hands out the id of
  // a deleted row again.
  private static final String[] CREATE = {
      "CREATE TABLE IF NOT EXISTS `table_Project_list` (`project_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_flag` INTEGER NOT NULL, `Name` TEXT, `Num` TEXT, `ProductionTime` TEXT, `InvalidTime` TEXT, `Countdown` INTEGER NOT NULL, `SampleType` TEXT, `Unit` TEXT, `data` TEXT, `N0` TEXT, `N1` TEXT)",
      "CREATE TABLE IF NOT EXISTS `table_patient_list` (`patient_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patient_flag` INTEGER NOT NULL, `patient_name` TEXT, `patient_batch_num` TEXT, `patient_age` TEXT, `patient_test_item` TEXT, `patient_gender` TEXT, `patient_sample_num` TEXT, `patient_num` TEXT, `patient_sample_type` TEXT, `patient_operators` TEXT, `patient_result` TEXT, `patient_internal_display_board` TEXT, `patient_range` TEXT, `patient_photo` TEXT, `patient_time` TEXT, `patient_unit` TEXT, `patient_state` TEXT, `patient_invalid_time` TEXT, `patient_reserved1` TEXT, `patient_reserved2` TEXT)",
      "CREATE TABLE IF NOT EXISTS `table_user_list` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_account` TEXT, `user_password` TEXT, `user_time` TEXT, `isFlag` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `table_qc_list` (`qc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qc_flag` INTEGER NOT NULL, `qc_state` TEXT, `qc_time` TEXT, `qc_result` TEXT, `qc_unit` TEXT, `qc_photo` TEXT, `qc_c_x` INTEGER NOT NULL, `qc_x_y` INTEGER NOT NULL, `qc_t_x` INTEGER NOT NULL, `qc_t_y` INTEGER NOT NULL, `qc_reserved_1` TEXT, `qc_reserved_2` TEXT)",
      "CREATE TABLE IF NOT EXISTS `table_aging_list` (`aging_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aging_result` TEXT, `aging_unit` TEXT, `aging_max` TEXT, `aging_min` TEXT, `aging_time` TEXT, `aging_text` TEXT, `aging_num` TEXT, `isFlag` INTEGER NOT NULL)"};

  // The DAO fields are volatile, so a DAO that one thread builds in a getter below is seen fully
  // built by other threads without taking the lock on every call.
  private volatile LoginDao _loginDao;
  private volatile ProjectDao _projectDao;
  private volatile PatientDao _patientDao;
  private volatile QcDao _qcDao;
  private volatile AgingDao _agingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls createAllTables for a new file
    // and onOpen on every open. The identity hash is given as "app_tt_database_1" twice.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String sql : CREATE) {
          _db.execSQL(sql);
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : TABLES) {
          // IF EXISTS lets the drop run on a file that lacks some of the tables without failing.
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle in mDatabase and sets up the invalidation tracker on this
        // connection, so observers of the tables in TABLES hear of writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without checking any column. A file whose tables differ from
        // CREATE still opens, and the difference only shows when a statement on a missing or
        // renamed column fails.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "app_tt_database_1", "app_tt_database_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file name comes from configuration.name, and the helper factory comes from the same
    // configuration.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With empty shadow-table and view maps, the tracker watches exactly the names in TABLES under
    // their own names.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // The method throws on the main thread. All the deletes share one transaction, so either every
    // table is emptied or none is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls back every
      // delete. The checkpoint then moves WAL pages into the main file. VACUUM, which SQLite
      // refuses inside a transaction, runs only when no outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginDao loginDao() {
    // The outer null check skips the lock once the DAO exists. The inner check stops two threads
    // that both saw null from each building a DAO, so every caller gets the same LoginDao_Impl for
    // this database.
    if (_loginDao == null) {
      synchronized (this) {
        if (_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
      }
    }
    return _loginDao;
  }

  @Override
  public ProjectDao projectDao() {
    // This uses the same double-checked creation as loginDao; projectDao, patientDao, qcDao and
    // agingDao each hold their own instance.
    if (_projectDao == null) {
      synchronized (this) {
        if (_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
      }
    }
    return _projectDao;
  }

  @Override
  public PatientDao patientDao() {
    if (_patientDao == null) {
      synchronized (this) {
        if (_patientDao == null) {
          _patientDao = new PatientDao_Impl(this);
        }
      }
    }
    return _patientDao;
  }

  @Override
  public QcDao qcDao() {
    if (_qcDao == null) {
      synchronized (this) {
        if (_qcDao == null) {
          _qcDao = new QcDao_Impl(this);
        }
      }
    }
    return _qcDao;
  }

  @Override
  public AgingDao agingDao() {
    if (_agingDao == null) {
      synchronized (this) {
        if (_agingDao == null) {
          _agingDao = new AgingDao_Impl(this);
        }
      }
    }
    return _agingDao;
  }
}
