/*
 * Implements ProjectDao with Room over the SQLite table table_Project_list, mapping each
 * ProjectEntity field to one column. The constructor builds adapters for entity insert, delete and
 * update, and four shared statements for the hand-written deletes and the bulk id update. Each
 * mutating method binds its arguments, runs one statement inside a transaction on __db and then
 * releases any shared statement. Each query binds its arguments into a pooled RoomSQLiteQuery,
 * walks the cursor and turns every row into a ProjectEntity through the private cursor converter,
 * so all reads share one column-to-field mapping.
 */
package com.tt.lib_room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.lib_room.entity.ProjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Owns the connection and transactions; every adapter and shared statement below is created
  // against it.
  private final RoomDatabase __db;

  // Used by both insert and insertAll, so both follow the same INSERT OR REPLACE rules.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Matches rows by project_id only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  // Rewrites all twelve columns of the row whose project_id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // Each SharedSQLiteStatement hands out one compiled statement through acquire and takes it back
  // through release, so every caller below releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Takes a reference time string and an hour count, in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTime;

  // Binds nothing and removes every row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Binds only the new id value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  // Only builds the statement objects; the SQL comes from each createQuery override and nothing
  // runs against the database here.
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still at id 0 is not stored with
        // key 0. OR REPLACE makes a row that collides with an existing one on a unique column
        // replace it instead of failing.
        return "INSERT OR REPLACE INTO `table_Project_list` (`project_id`,`project_flag`,`Name`,`Num`,`ProductionTime`,`InvalidTime`,`Countdown`,`SampleType`,`Unit`,`data`,`N0`,`N1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // Positions 1 to 12 must follow the column list in createQuery exactly; adding a column
        // means changing both the query and this binding order.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // The boolean is stored as 1 or 0, and the cursor converter reads any nonzero value back
        // as true.
        _tmp = value.projectFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Android's bindString does not accept null, so each nullable String is bound as SQL NULL
        // instead.
        if (value.projectName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.projectName);
        }
        if (value.projectNum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.projectNum);
        }
        if (value.projectProductionTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.projectProductionTime);
        }
        if (value.projectInvalidTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.projectInvalidTime);
        }
        // Countdown is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(7, value.projectCountdown);
        if (value.projectSampleType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.projectSampleType);
        }
        if (value.projectUnit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.projectUnit);
        }
        if (value.dataBean == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataBean);
        }
        if (value.projectN0 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.projectN0);
        }
        if (value.projectN1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.projectN1);
        }
      }
    };
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity whose id matches no row deletes nothing and handle
        // reports 0.
        return "DELETE FROM `table_Project_list` WHERE `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT cancels this statement on a constraint conflict; the thirteen parameters
        // are the twelve new values followed by the id used in the WHERE clause.
        return "UPDATE OR ABORT `table_Project_list` SET `project_id` = ?,`project_flag` = ?,`Name` = ?,`Num` = ?,`ProductionTime` = ?,`InvalidTime` = ?,`Countdown` = ?,`SampleType` = ?,`Unit` = ?,`data` = ?,`N0` = ?,`N1` = ? WHERE `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // Bindings 1 to 12 mirror the insert adapter, but without nullif the id is written back
        // exactly as it is.
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.projectFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.projectName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.projectName);
        }
        if (value.projectNum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.projectNum);
        }
        if (value.projectProductionTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.projectProductionTime);
        }
        if (value.projectInvalidTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.projectInvalidTime);
        }
        stmt.bindLong(7, value.projectCountdown);
        if (value.projectSampleType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.projectSampleType);
        }
        if (value.projectUnit == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.projectUnit);
        }
        if (value.dataBean == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataBean);
        }
        if (value.projectN0 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.projectN0);
        }
        if (value.projectN1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.projectN1);
        }
        // Parameter 13 picks the row; the same id is also written to project_id, so this update
        // never moves a row to another key.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite identifiers are case-insensitive, so TABLE_PROJECT_LIST names the same table the
        // adapters call table_Project_list.
        final String _query = "DELETE From TABLE_PROJECT_LIST WHERE project_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strftime('%s', ...) turns both times into seconds; substr keeps the first 19 characters
        // of the stored value, the length of a YYYY-MM-DD HH:MM:SS text, dropping any suffix.
        // Example: hours 24 gives a limit of 86400, so a row produced 90000 seconds before the
        // reference is deleted while one exactly 86400 seconds before is kept, as the test is
        // strict. If either time cannot be parsed, strftime yields NULL, the comparison is NULL
        // and the row stays.
        final String _query = "DELETE From TABLE_PROJECT_LIST WHERE (strftime('%s', ?) - strftime('%s', substr(productionTime, 1, 19)))  > (? * 3600) ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_PROJECT_LIST";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is the only parameter; on an empty table the statement succeeds and changes nothing.
        final String _query = "UPDATE TABLE_PROJECT_LIST SET project_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProjectEntity entity) {
    // Throws if called while a suspending transaction is open on this database, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ProjectEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element also undoes the
      // elements inserted before it.
      __insertionAdapterOfProjectEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProjectEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 when no row has the entity's id.
      _total +=__deletionAdapterOfProjectEntity.handle(entity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction ends after the count
      // is taken.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProjectEntity project) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of 0 means no row has this id; the entity is not inserted in that case.
      _total +=__updateAdapterOfProjectEntity.handle(project);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the finally block below even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and project_id=NULL is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement is handed back whether the delete
      // committed or rolled back.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int deleteTime(final String productionTime, final int hours) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTime.acquire();
    if (productionTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, productionTime);
    }
    // The hours are multiplied by 3600 in SQL; with hours 0 every row produced strictly before
    // productionTime is deleted.
    _stmt.bindLong(2, hours);
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of rows removed, and that number is returned once the
      // transaction commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTime.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public List<ProjectEntity> queryAll() {
    // ProductionTime is text, so DESC sorts by string order, which puts the newest first only when
    // every value has the same fixed-width format.
    final String _sql = "SELECT * FROM TABLE_PROJECT_LIST ORDER BY ProductionTime DESC";
    // The second argument is the parameter count, 0 here; release in finally hands the query back
    // to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips the copy-to-memory path and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount; an empty table gives an empty list, never null.
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item = __entityCursorConverter_comTtLibRoomEntityProjectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectEntity> queryNameNum(final String Name, final String Num) {
    // Both values must match; a null argument binds NULL, which matches no row, so the result is
    // empty.
    final String _sql = "SELECT * FROM TABLE_PROJECT_LIST WHERE Name=? And Num=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (Name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Name);
    }
    _argIndex = 2;
    if (Num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Num);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item = __entityCursorConverter_comTtLibRoomEntityProjectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectEntity> queryName(final String Name) {
    // Several rows can share a name, so all of them are returned; a null name gives an empty list.
    final String _sql = "SELECT * FROM TABLE_PROJECT_LIST WHERE Name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item = __entityCursorConverter_comTtLibRoomEntityProjectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectEntity> queryNum(final String Num) {
    // A null number binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM TABLE_PROJECT_LIST WHERE Num=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Num);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item = __entityCursorConverter_comTtLibRoomEntityProjectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectEntity> queryAllLiveData() {
    // Without ORDER BY the row order is whatever SQLite yields; queryAll is the ordered variant.
    final String _sql = "SELECT * FROM TABLE_PROJECT_LIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item = __entityCursorConverter_comTtLibRoomEntityProjectEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped field is a primitive or a String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the row at the cursor's current position into a new ProjectEntity. getColumnIndex
  // returns -1 for a column absent from the result set, and such a field keeps the value the
  // no-argument constructor gave it instead of causing an error.
  private ProjectEntity __entityCursorConverter_comTtLibRoomEntityProjectEntity(Cursor cursor) {
    final int columnIndexOrThrow_id = cursor.getColumnIndex("project_id");
    final int columnIndexOrThrow_projectFlag = cursor.getColumnIndex("project_flag");
    final int columnIndexOrThrow_projectName = cursor.getColumnIndex("Name");
    final int columnIndexOrThrow_projectNum = cursor.getColumnIndex("Num");
    final int columnIndexOrThrow_projectProductionTime = cursor.getColumnIndex("ProductionTime");
    final int columnIndexOrThrow_projectInvalidTime = cursor.getColumnIndex("InvalidTime");
    final int columnIndexOrThrow_projectCountdown = cursor.getColumnIndex("Countdown");
    final int columnIndexOrThrow_projectSampleType = cursor.getColumnIndex("SampleType");
    final int columnIndexOrThrow_projectUnit = cursor.getColumnIndex("Unit");
    final int columnIndexOrThrow_dataBean = cursor.getColumnIndex("data");
    final int columnIndexOrThrow_projectN0 = cursor.getColumnIndex("N0");
    final int columnIndexOrThrow_projectN1 = cursor.getColumnIndex("N1");
    final ProjectEntity _item;
    _item = new ProjectEntity();
    if (columnIndexOrThrow_id != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndexOrThrow_id);
      _item.id = _tmpId;
    }
    if (columnIndexOrThrow_projectFlag != -1) {
      final boolean _tmpProjectFlag;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOrThrow_projectFlag);
      // Any nonzero stored value reads as true, so 2 maps to true just as 1 does.
      _tmpProjectFlag = _tmp != 0;
      _item.projectFlag = _tmpProjectFlag;
    }
    if (columnIndexOrThrow_projectName != -1) {
      final String _tmpProjectName;
      // A SQL NULL becomes a Java null in the entity, matching how the adapters bind null Strings.
      if (cursor.isNull(columnIndexOrThrow_projectName)) {
        _tmpProjectName = null;
      } else {
        _tmpProjectName = cursor.getString(columnIndexOrThrow_projectName);
      }
      _item.projectName = _tmpProjectName;
    }
    if (columnIndexOrThrow_projectNum != -1) {
      final String _tmpProjectNum;
      if (cursor.isNull(columnIndexOrThrow_projectNum)) {
        _tmpProjectNum = null;
      } else {
        _tmpProjectNum = cursor.getString(columnIndexOrThrow_projectNum);
      }
      _item.projectNum = _tmpProjectNum;
    }
    if (columnIndexOrThrow_projectProductionTime != -1) {
      final String _tmpProjectProductionTime;
      if (cursor.isNull(columnIndexOrThrow_projectProductionTime)) {
        _tmpProjectProductionTime = null;
      } else {
        _tmpProjectProductionTime = cursor.getString(columnIndexOrThrow_projectProductionTime);
      }
      _item.projectProductionTime = _tmpProjectProductionTime;
    }
    if (columnIndexOrThrow_projectInvalidTime != -1) {
      final String _tmpProjectInvalidTime;
      if (cursor.isNull(columnIndexOrThrow_projectInvalidTime)) {
        _tmpProjectInvalidTime = null;
      } else {
        _tmpProjectInvalidTime = cursor.getString(columnIndexOrThrow_projectInvalidTime);
      }
      _item.projectInvalidTime = _tmpProjectInvalidTime;
    }
    if (columnIndexOrThrow_projectCountdown != -1) {
      final int _tmpProjectCountdown;
      // Read as a plain int, with no null check, matching the primitive field.
      _tmpProjectCountdown = cursor.getInt(columnIndexOrThrow_projectCountdown);
      _item.projectCountdown = _tmpProjectCountdown;
    }
    if (columnIndexOrThrow_projectSampleType != -1) {
      final String _tmpProjectSampleType;
      if (cursor.isNull(columnIndexOrThrow_projectSampleType)) {
        _tmpProjectSampleType = null;
      } else {
        _tmpProjectSampleType = cursor.getString(columnIndexOrThrow_projectSampleType);
      }
      _item.projectSampleType = _tmpProjectSampleType;
    }
    if (columnIndexOrThrow_projectUnit != -1) {
      final String _tmpProjectUnit;
      if (cursor.isNull(columnIndexOrThrow_projectUnit)) {
        _tmpProjectUnit = null;
      } else {
        _tmpProjectUnit = cursor.getString(columnIndexOrThrow_projectUnit);
      }
      _item.projectUnit = _tmpProjectUnit;
    }
    if (columnIndexOrThrow_dataBean != -1) {
      final String _tmpDataBean;
      if (cursor.isNull(columnIndexOrThrow_dataBean)) {
        _tmpDataBean = null;
      } else {
        _tmpDataBean = cursor.getString(columnIndexOrThrow_dataBean);
      }
      _item.dataBean = _tmpDataBean;
    }
    if (columnIndexOrThrow_projectN0 != -1) {
      final String _tmpProjectN0;
      if (cursor.isNull(columnIndexOrThrow_projectN0)) {
        _tmpProjectN0 = null;
      } else {
        _tmpProjectN0 = cursor.getString(columnIndexOrThrow_projectN0);
      }
      _item.projectN0 = _tmpProjectN0;
    }
    if (columnIndexOrThrow_projectN1 != -1) {
      final String _tmpProjectN1;
      if (cursor.isNull(columnIndexOrThrow_projectN1)) {
        _tmpProjectN1 = null;
      } else {
        _tmpProjectN1 = cursor.getString(columnIndexOrThrow_projectN1);
      }
      _item.projectN1 = _tmpProjectN1;
    }
    // The entity is new for each row, so changing it does not touch the database until it goes
    // through update or insert.
    return _item;
  }
}
