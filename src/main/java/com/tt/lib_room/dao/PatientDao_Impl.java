/*
 * Maps PatientEntity objects to rows of the table_patient_list SQLite table through Room and back,
 * implementing PatientDao. The constructor builds one insert, one delete and one update adapter
 * that bind every entity field to a numbered placeholder, plus three shared statements for
 * delete-by-id, delete-all and a single-column update. Every write runs inside its own
 * begin/success/end transaction on the shared RoomDatabase. Every read binds its arguments, walks
 * a Cursor and turns each row into a new entity through the private cursor converter at the bottom
 * of the file, which reads columns by name.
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

import com.tt.lib_room.entity.PatientEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientDao_Impl implements PatientDao {
  // Database handle that every adapter and shared statement is built on; it owns the transactions
  // each public method opens and closes.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; used by both insert and insertAll.
  private final EntityInsertionAdapter<PatientEntity> __insertionAdapterOfPatientEntity;

  // Deletes by the entity's id alone; no other field takes part in the match.
  private final EntityDeletionOrUpdateAdapter<PatientEntity> __deletionAdapterOfPatientEntity;

  // Rewrites all 21 columns of the row whose patient_id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<PatientEntity> __updateAdapterOfPatientEntity;

  // Shared statements each hold one compiled query that is handed out by acquire and must be
  // returned by release before it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  // Only builds the adapters and statement holders. A statement is compiled when it is first
  // acquired, not here, so a bad query string would surface on first use.
  public PatientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientEntity = new EntityInsertionAdapter<PatientEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given an id is not
        // stored with the literal key 0; with OR REPLACE, a row that clashes on a unique key is
        // replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `table_patient_list` (`patient_id`,`patient_flag`,`patient_name`,`patient_batch_num`,`patient_age`,`patient_test_item`,`patient_gender`,`patient_sample_num`,`patient_num`,`patient_sample_type`,`patient_operators`,`patient_result`,`patient_internal_display_board`,`patient_range`,`patient_photo`,`patient_time`,`patient_unit`,`patient_state`,`patient_invalid_time`,`patient_reserved1`,`patient_reserved2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
        // Placeholder numbers follow the column list in the query above exactly, from 1 for
        // patient_id to 21 for patient_reserved2; adding or reordering a column means changing
        // both in step.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and the
        // cursor converter reads any non-zero value back as true.
        _tmp = value.patientFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each String field binds NULL when the Java value is null, because bindString is not
        // given null here; the same pattern repeats for every text column.
        if (value.patientName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.patientName);
        }
        if (value.patientBatchNum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.patientBatchNum);
        }
        if (value.patientAge == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.patientAge);
        }
        if (value.patientTestItem == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.patientTestItem);
        }
        if (value.patientGender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.patientGender);
        }
        if (value.patientSampleNum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.patientSampleNum);
        }
        if (value.patientNum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.patientNum);
        }
        if (value.patientSampleType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.patientSampleType);
        }
        if (value.patientOperators == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.patientOperators);
        }
        if (value.patientResult == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.patientResult);
        }
        if (value.patientInternalDisplayBoard == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.patientInternalDisplayBoard);
        }
        if (value.patientRange == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.patientRange);
        }
        if (value.patientPhoto == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.patientPhoto);
        }
        if (value.patientTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.patientTime);
        }
        if (value.patientUnit == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.patientUnit);
        }
        if (value.patientState == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.patientState);
        }
        // The field projectInvalidTime is written to the column patient_invalid_time, the one
        // place where field and column names differ in more than prefix.
        if (value.projectInvalidTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.projectInvalidTime);
        }
        if (value.patientReserved1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.patientReserved1);
        }
        if (value.patientReserved2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.patientReserved2);
        }
      }
    };
    this.__deletionAdapterOfPatientEntity = new EntityDeletionOrUpdateAdapter<PatientEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a stale entity whose other fields differ from the stored row
        // still deletes that row.
        return "DELETE FROM `table_patient_list` WHERE `patient_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPatientEntity = new EntityDeletionOrUpdateAdapter<PatientEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation roll back just this statement and raise an error.
        // The key column is also reassigned, but it gets the same id it is matched on, so it does
        // not change.
        return "UPDATE OR ABORT `table_patient_list` SET `patient_id` = ?,`patient_flag` = ?,`patient_name` = ?,`patient_batch_num` = ?,`patient_age` = ?,`patient_test_item` = ?,`patient_gender` = ?,`patient_sample_num` = ?,`patient_num` = ?,`patient_sample_type` = ?,`patient_operators` = ?,`patient_result` = ?,`patient_internal_display_board` = ?,`patient_range` = ?,`patient_photo` = ?,`patient_time` = ?,`patient_unit` = ?,`patient_state` = ?,`patient_invalid_time` = ?,`patient_reserved1` = ?,`patient_reserved2` = ? WHERE `patient_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
        // Placeholders 1 to 21 are bound exactly as in the insert adapter; any change to one
        // binding list has to be mirrored in the other.
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.patientFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.patientName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.patientName);
        }
        if (value.patientBatchNum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.patientBatchNum);
        }
        if (value.patientAge == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.patientAge);
        }
        if (value.patientTestItem == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.patientTestItem);
        }
        if (value.patientGender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.patientGender);
        }
        if (value.patientSampleNum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.patientSampleNum);
        }
        if (value.patientNum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.patientNum);
        }
        if (value.patientSampleType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.patientSampleType);
        }
        if (value.patientOperators == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.patientOperators);
        }
        if (value.patientResult == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.patientResult);
        }
        if (value.patientInternalDisplayBoard == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.patientInternalDisplayBoard);
        }
        if (value.patientRange == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.patientRange);
        }
        if (value.patientPhoto == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.patientPhoto);
        }
        if (value.patientTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.patientTime);
        }
        if (value.patientUnit == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.patientUnit);
        }
        if (value.patientState == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.patientState);
        }
        if (value.projectInvalidTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.projectInvalidTime);
        }
        if (value.patientReserved1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.patientReserved1);
        }
        if (value.patientReserved2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.patientReserved2);
        }
        // The 22nd placeholder is the WHERE patient_id, so an entity whose id matches no row
        // updates nothing and handle reports 0.
        stmt.bindLong(22, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Table name is written in upper case here; SQLite matches table names case-insensitively,
        // so this is the same table the adapters use.
        final String _query = "DELETE From TABLE_PATIENT_LIST WHERE patient_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_PATIENT_LIST";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only patient_batch_num and leaves every other column of the matched row as it
        // was.
        final String _query = "UPDATE TABLE_PATIENT_LIST SET patient_batch_num=? WHERE patient_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PatientEntity entity) {
    // Guards against running this blocking call while a suspending transaction is open on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally; an exception
      // skips it, and endTransaction in finally then rolls the insert back.
      __insertionAdapterOfPatientEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PatientEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go into one transaction, so a failure on any element rolls back every row in
      // the list, and an empty list commits nothing.
      __insertionAdapterOfPatientEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PatientEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE changed, so the result is 0 when no row has
      // this id and 1 when it does.
      _total +=__deletionAdapterOfPatientEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PatientEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the changed-row count from the UPDATE, 0 when the id matches no row.
      _total +=__updateAdapterOfPatientEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the statement before the transaction opens is fine because nothing runs until
    // executeUpdateDelete is called.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and patient_id = NULL is never true in SQL, so the call then deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, and even when the delete
      // throws, so the shared statement is always returned for reuse.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement and one transaction; the count of removed rows is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateById(final long id, final String batchNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    // The batch number fills the first placeholder, patient_batch_num; null clears that column.
    if (batchNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batchNum);
    }
    _argIndex = 2;
    // The id fills the WHERE placeholder; if no row has it, the update silently changes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public List<PatientEntity> queryAll(final int limit, final int offset) {
    // Pages newest-id-first. For example, limit 20 and offset 40 skip the 40 highest ids and
    // return the next 20, or fewer on the last page. A negative LIMIT in SQLite means no limit.
    final String _sql = "SELECT * FROM TABLE_PATIENT_LIST ORDER BY patient_id DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The check comes after binding but before the cursor opens, which is the point where the
    // query actually runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list to the cursor's row count avoids regrowing it while the rows are copied.
      final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientEntity _item;
        _item = __entityCursorConverter_comTtLibRoomEntityPatientEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatientEntity> queryAll() {
    // Returns a list of at most one entity, the row whose patient_time sorts last as text, or an
    // empty list when the table is empty.
    final String _sql = "SELECT * FROM TABLE_PATIENT_LIST ORDER BY patient_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientEntity _item;
        _item = __entityCursorConverter_comTtLibRoomEntityPatientEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatientEntity> queryAll(final String account) {
    // Matches patient_internal_display_board exactly against the account argument and keeps only
    // the row with the greatest patient_time text.
    final String _sql = "SELECT * FROM TABLE_PATIENT_LIST WHERE patient_internal_display_board=? ORDER BY patient_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account binds NULL, and = NULL never matches, so the result is then always an empty
    // list.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientEntity _item;
        _item = __entityCursorConverter_comTtLibRoomEntityPatientEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatientEntity> query(final String mSampleInfo, final String mOperators,
      final String mSampleType, final String mStartTime, final String mEndTime,
      final String account, final int limit, final int offset) {
    // When a filter argument is null, '%' || NULL || '%' is NULL, so COALESCE falls back to the
    // column itself and column LIKE column passes every row whose column is not NULL. For example,
    // mSampleType "ur" matches any patient_sample_type containing ur, and LIKE ignores ASCII case,
    // so "UR" matches too. The time bounds have no such fallback.
    final String _sql = "SELECT *  \n"
            + "FROM TABLE_PATIENT_LIST \n"
            + "WHERE 1 = 1  \n"
            + "AND (  \n"
            + "    patient_sample_num  LIKE COALESCE('%' || ?|| '%', patient_sample_num )  \n"
            + ")  \n"
            + "AND (  \n"
            + "    patient_operators LIKE COALESCE('%' || ? || '%', patient_operators))AND (  \n"
            + "    patient_sample_type LIKE COALESCE('%' || ? || '%', patient_sample_type))AND (  \n"
            + "    patient_internal_display_board LIKE COALESCE('%' || ? || '%', patient_internal_display_board))and patient_time BETWEEN ? AND ? ORDER BY patient_id DESC LIMIT ? OFFSET ?";
    // Eight placeholders are bound in SQL order, not in parameter order: account fills the fourth
    // slot, before the two time bounds, even though it comes sixth in the method signature.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (mSampleInfo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mSampleInfo);
    }
    _argIndex = 2;
    if (mOperators == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mOperators);
    }
    _argIndex = 3;
    if (mSampleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mSampleType);
    }
    _argIndex = 4;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    _argIndex = 5;
    // patient_time is compared as text with BETWEEN, so the bounds are inclusive and work only if
    // all times share a format that sorts correctly as strings; a null bound makes BETWEEN unknown
    // and the query returns no rows.
    if (mStartTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mStartTime);
    }
    _argIndex = 6;
    if (mEndTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mEndTime);
    }
    _argIndex = 7;
    // limit and offset page the filtered rows ordered by descending patient_id, just as in the
    // two-argument queryAll.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 8;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientEntity _item;
        _item = __entityCursorConverter_comTtLibRoomEntityPatientEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatientEntity> queryAllLiveData() {
    // Reads the whole table at once into a plain list with no ORDER BY, so the row order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM TABLE_PATIENT_LIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientEntity _item;
        _item = __entityCursorConverter_comTtLibRoomEntityPatientEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps to a column as long, int or String with no
  // custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private PatientEntity __entityCursorConverter_comTtLibRoomEntityPatientEntity(
      final Cursor cursor) {
    // Looks up columns by name once per row. getColumnIndex returns -1 for a column the query did
    // not select, so one converter serves every SELECT above.
    final int _columnIndexOfId = cursor.getColumnIndex("patient_id");
    final int _columnIndexOfPatientFlag = cursor.getColumnIndex("patient_flag");
    final int _columnIndexOfPatientName = cursor.getColumnIndex("patient_name");
    final int _columnIndexOfPatientBatchNum = cursor.getColumnIndex("patient_batch_num");
    final int _columnIndexOfPatientAge = cursor.getColumnIndex("patient_age");
    final int _columnIndexOfPatientTestItem = cursor.getColumnIndex("patient_test_item");
    final int _columnIndexOfPatientGender = cursor.getColumnIndex("patient_gender");
    final int _columnIndexOfPatientSampleNum = cursor.getColumnIndex("patient_sample_num");
    final int _columnIndexOfPatientNum = cursor.getColumnIndex("patient_num");
    final int _columnIndexOfPatientSampleType = cursor.getColumnIndex("patient_sample_type");
    final int _columnIndexOfPatientOperators = cursor.getColumnIndex("patient_operators");
    final int _columnIndexOfPatientResult = cursor.getColumnIndex("patient_result");
    final int _columnIndexOfPatientInternalDisplayBoard = cursor.getColumnIndex("patient_internal_display_board");
    final int _columnIndexOfPatientRange = cursor.getColumnIndex("patient_range");
    final int _columnIndexOfPatientPhoto = cursor.getColumnIndex("patient_photo");
    final int _columnIndexOfPatientTime = cursor.getColumnIndex("patient_time");
    final int _columnIndexOfPatientUnit = cursor.getColumnIndex("patient_unit");
    final int _columnIndexOfPatientState = cursor.getColumnIndex("patient_state");
    final int _columnIndexOfProjectInvalidTime = cursor.getColumnIndex("patient_invalid_time");
    final int _columnIndexOfPatientReserved1 = cursor.getColumnIndex("patient_reserved1");
    final int _columnIndexOfPatientReserved2 = cursor.getColumnIndex("patient_reserved2");
    // The entity starts with its field defaults, and a column missing from the cursor leaves the
    // matching field at that default.
    final PatientEntity _cursorResult = new PatientEntity();
    // The id is read as a primitive long, so a NULL patient_id would be read as 0 rather than
    // null.
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      _cursorResult.id = _tmpId;
    }
    if (_columnIndexOfPatientFlag != -1) {
      final boolean _tmpPatientFlag;
      final int _tmp;
      _tmp = cursor.getInt(_columnIndexOfPatientFlag);
      // Any non-zero integer becomes true, so stored values other than 1 are still read back as
      // true.
      _tmpPatientFlag = _tmp != 0;
      _cursorResult.patientFlag = _tmpPatientFlag;
    }
    if (_columnIndexOfPatientName != -1) {
      final String _tmpPatientName;
      // The isNull check keeps SQL NULL as Java null, matching how the adapters bind null Strings,
      // so a null field survives a write and read unchanged.
      if (cursor.isNull(_columnIndexOfPatientName)) {
        _tmpPatientName = null;
      } else {
        _tmpPatientName = cursor.getString(_columnIndexOfPatientName);
      }
      _cursorResult.patientName = _tmpPatientName;
    }
    if (_columnIndexOfPatientBatchNum != -1) {
      final String _tmpPatientBatchNum;
      if (cursor.isNull(_columnIndexOfPatientBatchNum)) {
        _tmpPatientBatchNum = null;
      } else {
        _tmpPatientBatchNum = cursor.getString(_columnIndexOfPatientBatchNum);
      }
      _cursorResult.patientBatchNum = _tmpPatientBatchNum;
    }
    if (_columnIndexOfPatientAge != -1) {
      final String _tmpPatientAge;
      if (cursor.isNull(_columnIndexOfPatientAge)) {
        _tmpPatientAge = null;
      } else {
        _tmpPatientAge = cursor.getString(_columnIndexOfPatientAge);
      }
      _cursorResult.patientAge = _tmpPatientAge;
    }
    if (_columnIndexOfPatientTestItem != -1) {
      final String _tmpPatientTestItem;
      if (cursor.isNull(_columnIndexOfPatientTestItem)) {
        _tmpPatientTestItem = null;
      } else {
        _tmpPatientTestItem = cursor.getString(_columnIndexOfPatientTestItem);
      }
      _cursorResult.patientTestItem = _tmpPatientTestItem;
    }
    if (_columnIndexOfPatientGender != -1) {
      final String _tmpPatientGender;
      if (cursor.isNull(_columnIndexOfPatientGender)) {
        _tmpPatientGender = null;
      } else {
        _tmpPatientGender = cursor.getString(_columnIndexOfPatientGender);
      }
      _cursorResult.patientGender = _tmpPatientGender;
    }
    if (_columnIndexOfPatientSampleNum != -1) {
      final String _tmpPatientSampleNum;
      if (cursor.isNull(_columnIndexOfPatientSampleNum)) {
        _tmpPatientSampleNum = null;
      } else {
        _tmpPatientSampleNum = cursor.getString(_columnIndexOfPatientSampleNum);
      }
      _cursorResult.patientSampleNum = _tmpPatientSampleNum;
    }
    if (_columnIndexOfPatientNum != -1) {
      final String _tmpPatientNum;
      if (cursor.isNull(_columnIndexOfPatientNum)) {
        _tmpPatientNum = null;
      } else {
        _tmpPatientNum = cursor.getString(_columnIndexOfPatientNum);
      }
      _cursorResult.patientNum = _tmpPatientNum;
    }
    if (_columnIndexOfPatientSampleType != -1) {
      final String _tmpPatientSampleType;
      if (cursor.isNull(_columnIndexOfPatientSampleType)) {
        _tmpPatientSampleType = null;
      } else {
        _tmpPatientSampleType = cursor.getString(_columnIndexOfPatientSampleType);
      }
      _cursorResult.patientSampleType = _tmpPatientSampleType;
    }
    if (_columnIndexOfPatientOperators != -1) {
      final String _tmpPatientOperators;
      if (cursor.isNull(_columnIndexOfPatientOperators)) {
        _tmpPatientOperators = null;
      } else {
        _tmpPatientOperators = cursor.getString(_columnIndexOfPatientOperators);
      }
      _cursorResult.patientOperators = _tmpPatientOperators;
    }
    if (_columnIndexOfPatientResult != -1) {
      final String _tmpPatientResult;
      if (cursor.isNull(_columnIndexOfPatientResult)) {
        _tmpPatientResult = null;
      } else {
        _tmpPatientResult = cursor.getString(_columnIndexOfPatientResult);
      }
      _cursorResult.patientResult = _tmpPatientResult;
    }
    if (_columnIndexOfPatientInternalDisplayBoard != -1) {
      final String _tmpPatientInternalDisplayBoard;
      if (cursor.isNull(_columnIndexOfPatientInternalDisplayBoard)) {
        _tmpPatientInternalDisplayBoard = null;
      } else {
        _tmpPatientInternalDisplayBoard = cursor.getString(_columnIndexOfPatientInternalDisplayBoard);
      }
      _cursorResult.patientInternalDisplayBoard = _tmpPatientInternalDisplayBoard;
    }
    if (_columnIndexOfPatientRange != -1) {
      final String _tmpPatientRange;
      if (cursor.isNull(_columnIndexOfPatientRange)) {
        _tmpPatientRange = null;
      } else {
        _tmpPatientRange = cursor.getString(_columnIndexOfPatientRange);
      }
      _cursorResult.patientRange = _tmpPatientRange;
    }
    if (_columnIndexOfPatientPhoto != -1) {
      final String _tmpPatientPhoto;
      if (cursor.isNull(_columnIndexOfPatientPhoto)) {
        _tmpPatientPhoto = null;
      } else {
        _tmpPatientPhoto = cursor.getString(_columnIndexOfPatientPhoto);
      }
      _cursorResult.patientPhoto = _tmpPatientPhoto;
    }
    if (_columnIndexOfPatientTime != -1) {
      final String _tmpPatientTime;
      if (cursor.isNull(_columnIndexOfPatientTime)) {
        _tmpPatientTime = null;
      } else {
        _tmpPatientTime = cursor.getString(_columnIndexOfPatientTime);
      }
      _cursorResult.patientTime = _tmpPatientTime;
    }
    if (_columnIndexOfPatientUnit != -1) {
      final String _tmpPatientUnit;
      if (cursor.isNull(_columnIndexOfPatientUnit)) {
        _tmpPatientUnit = null;
      } else {
        _tmpPatientUnit = cursor.getString(_columnIndexOfPatientUnit);
      }
      _cursorResult.patientUnit = _tmpPatientUnit;
    }
    if (_columnIndexOfPatientState != -1) {
      final String _tmpPatientState;
      if (cursor.isNull(_columnIndexOfPatientState)) {
        _tmpPatientState = null;
      } else {
        _tmpPatientState = cursor.getString(_columnIndexOfPatientState);
      }
      _cursorResult.patientState = _tmpPatientState;
    }
    // patient_invalid_time is read back into projectInvalidTime, the reverse of the mapping used
    // when binding.
    if (_columnIndexOfProjectInvalidTime != -1) {
      final String _tmpProjectInvalidTime;
      if (cursor.isNull(_columnIndexOfProjectInvalidTime)) {
        _tmpProjectInvalidTime = null;
      } else {
        _tmpProjectInvalidTime = cursor.getString(_columnIndexOfProjectInvalidTime);
      }
      _cursorResult.projectInvalidTime = _tmpProjectInvalidTime;
    }
    if (_columnIndexOfPatientReserved1 != -1) {
      final String _tmpPatientReserved1;
      if (cursor.isNull(_columnIndexOfPatientReserved1)) {
        _tmpPatientReserved1 = null;
      } else {
        _tmpPatientReserved1 = cursor.getString(_columnIndexOfPatientReserved1);
      }
      _cursorResult.patientReserved1 = _tmpPatientReserved1;
    }
    if (_columnIndexOfPatientReserved2 != -1) {
      final String _tmpPatientReserved2;
      if (cursor.isNull(_columnIndexOfPatientReserved2)) {
        _tmpPatientReserved2 = null;
      } else {
        _tmpPatientReserved2 = cursor.getString(_columnIndexOfPatientReserved2);
      }
      _cursorResult.patientReserved2 = _tmpPatientReserved2;
    }
    // A fresh entity is built for every cursor row, so callers can change the returned objects
    // without affecting other results.
    return _cursorResult;
  }
}
