/*
 * Persists QcEntity records in the SQLite table table_qc_list through Room, turning each entity's
 * fields into statement parameters and turning cursor rows back into entities. The constructor
 * builds every statement once against the shared RoomDatabase, and each public method reuses one
 * of them. Writes run inside a transaction that commits only if the statement finishes without
 * throwing. Reads run directly and copy every row into a new QcEntity before the cursor is closed,
 * so callers never hold a live cursor. Table names are written in two letter cases, but SQLite
 * treats identifiers case-insensitively, so every statement targets the same table.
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

import com.tt.lib_room.entity.QcEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers the raw generic adapter types and deprecated Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QcDao_Impl implements QcDao {
  // Shared database handle: it opens the transactions, runs the queries and owns every statement
  // built in the constructor.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE; insert and insertAll both go through it.
  private final EntityInsertionAdapter<QcEntity> __insertionAdapterOfQcEntity;

  // Deletes by primary key only; the other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<QcEntity> __deletionAdapterOfQcEntity;

  // Rewrites all thirteen columns of the row whose qc_id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<QcEntity> __updateAdapterOfQcEntity;

  // Reusable compiled statement for deleteById, acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable compiled statement for deleteAll; it has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement for updateById, which changes only the qc_c_x column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  // Only builds the adapters and statement holders; no SQL is compiled or run until a method first
  // acquires a statement.
  public QcDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQcEntity = new EntityInsertionAdapter<QcEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never given a key does not
        // write 0 into qc_id and the column's own key rule decides the value. OR REPLACE means an
        // entity whose id already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `table_qc_list` (`qc_id`,`qc_flag`,`qc_state`,`qc_time`,`qc_result`,`qc_unit`,`qc_photo`,`qc_c_x`,`qc_x_y`,`qc_t_x`,`qc_t_y`,`qc_reserved_1`,`qc_reserved_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QcEntity value) {
        // Parameter positions follow the column list in the INSERT text, so adding or reordering a
        // column means changing both in step.
        stmt.bindLong(1, value.id);
        // The boolean is stored as 1 or 0 because SQLite has no boolean type; reads turn any
        // nonzero value back into true.
        final int _tmp = value.qcFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable string field is bound as SQL NULL when it is null, so the read paths below
        // give back null rather than an empty string.
        if (value.qcState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.qcState);
        }
        if (value.qcTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.qcTime);
        }
        if (value.qcResult == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.qcResult);
        }
        if (value.qcUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.qcUnit);
        }
        if (value.qcPhoto == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.qcPhoto);
        }
        // The four int coordinate fields are primitives and are always bound as numbers, never
        // NULL; field qcCY is written to the column named qc_x_y.
        stmt.bindLong(8, value.qcCX);
        stmt.bindLong(9, value.qcCY);
        stmt.bindLong(10, value.qcTX);
        stmt.bindLong(11, value.qcTY);
        // Both reserved string columns follow the same null-or-text rule as the other strings.
        if (value.qcReserved1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.qcReserved1);
        }
        if (value.qcReserved2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.qcReserved2);
        }
      }
    };
    this.__deletionAdapterOfQcEntity = new EntityDeletionOrUpdateAdapter<QcEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on qc_id alone, so one entity deletes at most the one row with its id.
        return "DELETE FROM `table_qc_list` WHERE `qc_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QcEntity value) {
        // Only the key is bound; for an id that no row has, the delete changes nothing and reports
        // 0.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfQcEntity = new EntityDeletionOrUpdateAdapter<QcEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and undo its changes, which then
        // throws out of update before the transaction is marked successful.
        return "UPDATE OR ABORT `table_qc_list` SET `qc_id` = ?,`qc_flag` = ?,`qc_state` = ?,`qc_time` = ?,`qc_result` = ?,`qc_unit` = ?,`qc_photo` = ?,`qc_c_x` = ?,`qc_x_y` = ?,`qc_t_x` = ?,`qc_t_y` = ?,`qc_reserved_1` = ?,`qc_reserved_2` = ? WHERE `qc_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QcEntity value) {
        // Positions 1 to 13 repeat the insert binding so the SET list and the entity stay in step.
        stmt.bindLong(1, value.id);
        final int _tmp = value.qcFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.qcState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.qcState);
        }
        if (value.qcTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.qcTime);
        }
        if (value.qcResult == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.qcResult);
        }
        if (value.qcUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.qcUnit);
        }
        if (value.qcPhoto == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.qcPhoto);
        }
        stmt.bindLong(8, value.qcCX);
        stmt.bindLong(9, value.qcCY);
        stmt.bindLong(10, value.qcTX);
        stmt.bindLong(11, value.qcTY);
        if (value.qcReserved1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.qcReserved1);
        }
        if (value.qcReserved2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.qcReserved2);
        }
        // Position 14 is the WHERE key and is also value.id, so the row is found by its current id
        // and qc_id is rewritten to the same value; this method cannot move a row to a new key.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Kept apart from the entity deletion adapter because deleteById takes a bare, possibly
        // null, Long instead of an entity.
        final String _query = "DELETE From TABLE_QC_LIST WHERE qc_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed, but the table and its schema stay.
        final String _query = "DELETE FROM TABLE_QC_LIST";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only qc_c_x changes; the rest of the row keeps its stored values.
        final String _query = "UPDATE TABLE_QC_LIST SET qc_c_x=? WHERE qc_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QcEntity entity) {
    // Room throws here if the current thread is inside a coroutine-based transaction, where this
    // blocking call could interleave with suspended work.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the write all-or-nothing: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Binds the entity's fields into the cached insert statement and executes it once.
      __insertionAdapterOfQcEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; it commits only when the success flag was set above, and otherwise
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<QcEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload binds and executes the same statement once per element in order; all
      // elements share this one transaction, so a failure on any element drops the whole batch,
      // and an empty list commits nothing.
      __insertionAdapterOfQcEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final QcEntity entity) {
    // Accumulates the number of rows the adapter reports as changed.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, executes and returns the affected row count: 1 when the id existed, 0
      // when it did not.
      _total +=__deletionAdapterOfQcEntity.handle(entity);
      __db.setTransactionSuccessful();
      // The return runs before the finally block, so the count is returned only after
      // endTransaction has committed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final QcEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id was rewritten and 0 when no such row exists;
      // update never inserts a missing row.
      _total +=__updateAdapterOfQcEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use, so
    // it must be released in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL; since qc_id = NULL is never true in SQL, that call deletes
    // no rows rather than failing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The affected row count is thrown away, so callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction on every path so the statement goes back for reuse even
      // when execution throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound outside the transaction here, as in the other shared statements; only
    // the execution needs to be inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // For example, with five rows stored this removes all five in one statement, and the count
      // it returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateById(final long id, final int qcCX) {
    __db.assertNotSuspendingTransaction();
    // The parameter order in the SQL is value first and key second, which is why qcCX goes to
    // position 1 and id to position 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding; for example updateById(7, 120) sets qc_c_x to 120 on
    // the row whose qc_id is 7.
    _stmt.bindLong(_argIndex, qcCX);
    _argIndex = 2;
    // An id with no matching row makes the update change nothing, and no error is raised.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Only the single column named in the SQL is rewritten; the entity's other fields keep their
      // stored values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public List<QcEntity> queryAll() {
    // Ascending qc_id gives a stable order; queryAllLiveData reads the same rows without an ORDER
    // BY, so its order is left to SQLite.
    final String _sql = "SELECT * FROM TABLE_QC_LIST ORDER BY qc_id ASC";
    // The pooled query object is sized for zero bound arguments and goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the rows are not sorted by Room afterwards, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns are skipped and leave the field at its default
      final int _cursorIndexOfId = _cursor.getColumnIndex("qc_id");
      final int _cursorIndexOfQcFlag = _cursor.getColumnIndex("qc_flag");
      final int _cursorIndexOfQcState = _cursor.getColumnIndex("qc_state");
      final int _cursorIndexOfQcTime = _cursor.getColumnIndex("qc_time");
      final int _cursorIndexOfQcResult = _cursor.getColumnIndex("qc_result");
      final int _cursorIndexOfQcUnit = _cursor.getColumnIndex("qc_unit");
      final int _cursorIndexOfQcPhoto = _cursor.getColumnIndex("qc_photo");
      final int _cursorIndexOfQcCX = _cursor.getColumnIndex("qc_c_x");
      final int _cursorIndexOfQcCY = _cursor.getColumnIndex("qc_x_y");
      final int _cursorIndexOfQcTX = _cursor.getColumnIndex("qc_t_x");
      final int _cursorIndexOfQcTY = _cursor.getColumnIndex("qc_t_y");
      final int _cursorIndexOfQcReserved1 = _cursor.getColumnIndex("qc_reserved_1");
      final int _cursorIndexOfQcReserved2 = _cursor.getColumnIndex("qc_reserved_2");
      // getCount moves the cursor through the result once to count it, which lets the list be
      // sized up front.
      final List<QcEntity> _result = new ArrayList<QcEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table skips the loop and an empty list
      // is returned, never null.
      while(_cursor.moveToNext()) {
        final QcEntity _item;
        _item = new QcEntity();
        // Each column lookup happened once before the loop, so the per-row work is only the reads
        // that follow.
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        // The stored integer is read back as a boolean by comparing with zero; for example a
        // stored 2 reads as true and is written back as 1.
        if (_cursorIndexOfQcFlag != -1) {
          final boolean _tmpQcFlag;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfQcFlag);
          // A NULL in this column reads as 0 and therefore as false.
          _tmpQcFlag = _tmp != 0;
          _item.qcFlag = _tmpQcFlag;
        }
        // Strings are tested with isNull first so a stored NULL becomes Java null instead of
        // whatever getString might return for it.
        if (_cursorIndexOfQcState != -1) {
          if (_cursor.isNull(_cursorIndexOfQcState)) {
            _item.qcState = null;
          } else {
            _item.qcState = _cursor.getString(_cursorIndexOfQcState);
          }
        }
        if (_cursorIndexOfQcTime != -1) {
          if (_cursor.isNull(_cursorIndexOfQcTime)) {
            _item.qcTime = null;
          } else {
            _item.qcTime = _cursor.getString(_cursorIndexOfQcTime);
          }
        }
        if (_cursorIndexOfQcResult != -1) {
          if (_cursor.isNull(_cursorIndexOfQcResult)) {
            _item.qcResult = null;
          } else {
            _item.qcResult = _cursor.getString(_cursorIndexOfQcResult);
          }
        }
        if (_cursorIndexOfQcUnit != -1) {
          if (_cursor.isNull(_cursorIndexOfQcUnit)) {
            _item.qcUnit = null;
          } else {
            _item.qcUnit = _cursor.getString(_cursorIndexOfQcUnit);
          }
        }
        if (_cursorIndexOfQcPhoto != -1) {
          if (_cursor.isNull(_cursorIndexOfQcPhoto)) {
            _item.qcPhoto = null;
          } else {
            _item.qcPhoto = _cursor.getString(_cursorIndexOfQcPhoto);
          }
        }
        // The coordinate columns are read as int; Android's SQLite cursor returns 0 for a NULL, so
        // a missing value shows up as 0, not as an error.
        if (_cursorIndexOfQcCX != -1) {
          final int _tmpQcCX;
          _tmpQcCX = _cursor.getInt(_cursorIndexOfQcCX);
          _item.qcCX = _tmpQcCX;
        }
        if (_cursorIndexOfQcCY != -1) {
          final int _tmpQcCY;
          _tmpQcCY = _cursor.getInt(_cursorIndexOfQcCY);
          _item.qcCY = _tmpQcCY;
        }
        if (_cursorIndexOfQcTX != -1) {
          final int _tmpQcTX;
          _tmpQcTX = _cursor.getInt(_cursorIndexOfQcTX);
          _item.qcTX = _tmpQcTX;
        }
        if (_cursorIndexOfQcTY != -1) {
          final int _tmpQcTY;
          _tmpQcTY = _cursor.getInt(_cursorIndexOfQcTY);
          _item.qcTY = _tmpQcTY;
        }
        if (_cursorIndexOfQcReserved1 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved1)) {
            _item.qcReserved1 = null;
          } else {
            _item.qcReserved1 = _cursor.getString(_cursorIndexOfQcReserved1);
          }
        }
        if (_cursorIndexOfQcReserved2 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved2)) {
            _item.qcReserved2 = null;
          } else {
            _item.qcReserved2 = _cursor.getString(_cursorIndexOfQcReserved2);
          }
        }
        // Each row becomes a new entity, so changing a returned item does not touch the database
        // until it is passed to update or insert.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both run even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QcEntity query(final long id) {
    // qc_id is matched with equality, so at most one row is expected; only the first row of the
    // cursor is read anyway.
    final String _sql = "SELECT * FROM TABLE_QC_LIST WHERE qc_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long cannot be null, so this query always binds a concrete key.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndex("qc_id");
      final int _cursorIndexOfQcFlag = _cursor.getColumnIndex("qc_flag");
      final int _cursorIndexOfQcState = _cursor.getColumnIndex("qc_state");
      final int _cursorIndexOfQcTime = _cursor.getColumnIndex("qc_time");
      final int _cursorIndexOfQcResult = _cursor.getColumnIndex("qc_result");
      final int _cursorIndexOfQcUnit = _cursor.getColumnIndex("qc_unit");
      final int _cursorIndexOfQcPhoto = _cursor.getColumnIndex("qc_photo");
      final int _cursorIndexOfQcCX = _cursor.getColumnIndex("qc_c_x");
      final int _cursorIndexOfQcCY = _cursor.getColumnIndex("qc_x_y");
      final int _cursorIndexOfQcTX = _cursor.getColumnIndex("qc_t_x");
      final int _cursorIndexOfQcTY = _cursor.getColumnIndex("qc_t_y");
      final int _cursorIndexOfQcReserved1 = _cursor.getColumnIndex("qc_reserved_1");
      final int _cursorIndexOfQcReserved2 = _cursor.getColumnIndex("qc_reserved_2");
      final QcEntity _result;
      // moveToFirst fails on an empty result, which is how a missing id becomes a null return
      // instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new QcEntity();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.id = _tmpId;
        }
        if (_cursorIndexOfQcFlag != -1) {
          final boolean _tmpQcFlag;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfQcFlag);
          _tmpQcFlag = _tmp != 0;
          _result.qcFlag = _tmpQcFlag;
        }
        if (_cursorIndexOfQcState != -1) {
          if (_cursor.isNull(_cursorIndexOfQcState)) {
            _result.qcState = null;
          } else {
            _result.qcState = _cursor.getString(_cursorIndexOfQcState);
          }
        }
        if (_cursorIndexOfQcTime != -1) {
          if (_cursor.isNull(_cursorIndexOfQcTime)) {
            _result.qcTime = null;
          } else {
            _result.qcTime = _cursor.getString(_cursorIndexOfQcTime);
          }
        }
        if (_cursorIndexOfQcResult != -1) {
          if (_cursor.isNull(_cursorIndexOfQcResult)) {
            _result.qcResult = null;
          } else {
            _result.qcResult = _cursor.getString(_cursorIndexOfQcResult);
          }
        }
        if (_cursorIndexOfQcUnit != -1) {
          if (_cursor.isNull(_cursorIndexOfQcUnit)) {
            _result.qcUnit = null;
          } else {
            _result.qcUnit = _cursor.getString(_cursorIndexOfQcUnit);
          }
        }
        if (_cursorIndexOfQcPhoto != -1) {
          if (_cursor.isNull(_cursorIndexOfQcPhoto)) {
            _result.qcPhoto = null;
          } else {
            _result.qcPhoto = _cursor.getString(_cursorIndexOfQcPhoto);
          }
        }
        if (_cursorIndexOfQcCX != -1) {
          final int _tmpQcCX;
          _tmpQcCX = _cursor.getInt(_cursorIndexOfQcCX);
          _result.qcCX = _tmpQcCX;
        }
        if (_cursorIndexOfQcCY != -1) {
          final int _tmpQcCY;
          _tmpQcCY = _cursor.getInt(_cursorIndexOfQcCY);
          _result.qcCY = _tmpQcCY;
        }
        if (_cursorIndexOfQcTX != -1) {
          final int _tmpQcTX;
          _tmpQcTX = _cursor.getInt(_cursorIndexOfQcTX);
          _result.qcTX = _tmpQcTX;
        }
        if (_cursorIndexOfQcTY != -1) {
          final int _tmpQcTY;
          _tmpQcTY = _cursor.getInt(_cursorIndexOfQcTY);
          _result.qcTY = _tmpQcTY;
        }
        if (_cursorIndexOfQcReserved1 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved1)) {
            _result.qcReserved1 = null;
          } else {
            _result.qcReserved1 = _cursor.getString(_cursorIndexOfQcReserved1);
          }
        }
        if (_cursorIndexOfQcReserved2 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved2)) {
            _result.qcReserved2 = null;
          } else {
            _result.qcReserved2 = _cursor.getString(_cursorIndexOfQcReserved2);
          }
        }
      } else {
        // Callers must check for null: an unknown id yields no entity, never an empty one.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QcEntity query(final String state, final String unit) {
    // Both conditions must hold; for example state "A" with unit "B" matches only rows storing
    // exactly those two texts.
    final String _sql = "SELECT * FROM TABLE_QC_LIST WHERE qc_state=? And qc_unit=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and qc_state = NULL is never true, so a null state or unit
    // always makes this method return null.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 2;
    if (unit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndex("qc_id");
      final int _cursorIndexOfQcFlag = _cursor.getColumnIndex("qc_flag");
      final int _cursorIndexOfQcState = _cursor.getColumnIndex("qc_state");
      final int _cursorIndexOfQcTime = _cursor.getColumnIndex("qc_time");
      final int _cursorIndexOfQcResult = _cursor.getColumnIndex("qc_result");
      final int _cursorIndexOfQcUnit = _cursor.getColumnIndex("qc_unit");
      final int _cursorIndexOfQcPhoto = _cursor.getColumnIndex("qc_photo");
      final int _cursorIndexOfQcCX = _cursor.getColumnIndex("qc_c_x");
      final int _cursorIndexOfQcCY = _cursor.getColumnIndex("qc_x_y");
      final int _cursorIndexOfQcTX = _cursor.getColumnIndex("qc_t_x");
      final int _cursorIndexOfQcTY = _cursor.getColumnIndex("qc_t_y");
      final int _cursorIndexOfQcReserved1 = _cursor.getColumnIndex("qc_reserved_1");
      final int _cursorIndexOfQcReserved2 = _cursor.getColumnIndex("qc_reserved_2");
      final QcEntity _result;
      // Only the first matching row is turned into an entity; with several rows sharing the same
      // state and unit and no ORDER BY, which one comes first is left to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new QcEntity();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.id = _tmpId;
        }
        if (_cursorIndexOfQcFlag != -1) {
          final boolean _tmpQcFlag;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfQcFlag);
          _tmpQcFlag = _tmp != 0;
          _result.qcFlag = _tmpQcFlag;
        }
        if (_cursorIndexOfQcState != -1) {
          if (_cursor.isNull(_cursorIndexOfQcState)) {
            _result.qcState = null;
          } else {
            _result.qcState = _cursor.getString(_cursorIndexOfQcState);
          }
        }
        if (_cursorIndexOfQcTime != -1) {
          if (_cursor.isNull(_cursorIndexOfQcTime)) {
            _result.qcTime = null;
          } else {
            _result.qcTime = _cursor.getString(_cursorIndexOfQcTime);
          }
        }
        if (_cursorIndexOfQcResult != -1) {
          if (_cursor.isNull(_cursorIndexOfQcResult)) {
            _result.qcResult = null;
          } else {
            _result.qcResult = _cursor.getString(_cursorIndexOfQcResult);
          }
        }
        if (_cursorIndexOfQcUnit != -1) {
          if (_cursor.isNull(_cursorIndexOfQcUnit)) {
            _result.qcUnit = null;
          } else {
            _result.qcUnit = _cursor.getString(_cursorIndexOfQcUnit);
          }
        }
        if (_cursorIndexOfQcPhoto != -1) {
          if (_cursor.isNull(_cursorIndexOfQcPhoto)) {
            _result.qcPhoto = null;
          } else {
            _result.qcPhoto = _cursor.getString(_cursorIndexOfQcPhoto);
          }
        }
        if (_cursorIndexOfQcCX != -1) {
          final int _tmpQcCX;
          _tmpQcCX = _cursor.getInt(_cursorIndexOfQcCX);
          _result.qcCX = _tmpQcCX;
        }
        if (_cursorIndexOfQcCY != -1) {
          final int _tmpQcCY;
          _tmpQcCY = _cursor.getInt(_cursorIndexOfQcCY);
          _result.qcCY = _tmpQcCY;
        }
        if (_cursorIndexOfQcTX != -1) {
          final int _tmpQcTX;
          _tmpQcTX = _cursor.getInt(_cursorIndexOfQcTX);
          _result.qcTX = _tmpQcTX;
        }
        if (_cursorIndexOfQcTY != -1) {
          final int _tmpQcTY;
          _tmpQcTY = _cursor.getInt(_cursorIndexOfQcTY);
          _result.qcTY = _tmpQcTY;
        }
        if (_cursorIndexOfQcReserved1 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved1)) {
            _result.qcReserved1 = null;
          } else {
            _result.qcReserved1 = _cursor.getString(_cursorIndexOfQcReserved1);
          }
        }
        if (_cursorIndexOfQcReserved2 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved2)) {
            _result.qcReserved2 = null;
          } else {
            _result.qcReserved2 = _cursor.getString(_cursorIndexOfQcReserved2);
          }
        }
      } else {
        // No match gives null, the same contract as the single-id query above.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QcEntity> queryAllLiveData() {
    // Same mapping as queryAll but with no ORDER BY, so row order is not guaranteed; the result is
    // a plain list read once, not an observable stream.
    final String _sql = "SELECT * FROM TABLE_QC_LIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs synchronously on the calling thread, so calling it on the main thread blocks
    // until every row has been copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndex("qc_id");
      final int _cursorIndexOfQcFlag = _cursor.getColumnIndex("qc_flag");
      final int _cursorIndexOfQcState = _cursor.getColumnIndex("qc_state");
      final int _cursorIndexOfQcTime = _cursor.getColumnIndex("qc_time");
      final int _cursorIndexOfQcResult = _cursor.getColumnIndex("qc_result");
      final int _cursorIndexOfQcUnit = _cursor.getColumnIndex("qc_unit");
      final int _cursorIndexOfQcPhoto = _cursor.getColumnIndex("qc_photo");
      final int _cursorIndexOfQcCX = _cursor.getColumnIndex("qc_c_x");
      final int _cursorIndexOfQcCY = _cursor.getColumnIndex("qc_x_y");
      final int _cursorIndexOfQcTX = _cursor.getColumnIndex("qc_t_x");
      final int _cursorIndexOfQcTY = _cursor.getColumnIndex("qc_t_y");
      final int _cursorIndexOfQcReserved1 = _cursor.getColumnIndex("qc_reserved_1");
      final int _cursorIndexOfQcReserved2 = _cursor.getColumnIndex("qc_reserved_2");
      final List<QcEntity> _result = new ArrayList<QcEntity>(_cursor.getCount());
      // Every row in the table is copied into memory at once, so the list grows with the table
      // size.
      while(_cursor.moveToNext()) {
        final QcEntity _item;
        _item = new QcEntity();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        if (_cursorIndexOfQcFlag != -1) {
          final boolean _tmpQcFlag;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfQcFlag);
          _tmpQcFlag = _tmp != 0;
          _item.qcFlag = _tmpQcFlag;
        }
        if (_cursorIndexOfQcState != -1) {
          if (_cursor.isNull(_cursorIndexOfQcState)) {
            _item.qcState = null;
          } else {
            _item.qcState = _cursor.getString(_cursorIndexOfQcState);
          }
        }
        if (_cursorIndexOfQcTime != -1) {
          if (_cursor.isNull(_cursorIndexOfQcTime)) {
            _item.qcTime = null;
          } else {
            _item.qcTime = _cursor.getString(_cursorIndexOfQcTime);
          }
        }
        if (_cursorIndexOfQcResult != -1) {
          if (_cursor.isNull(_cursorIndexOfQcResult)) {
            _item.qcResult = null;
          } else {
            _item.qcResult = _cursor.getString(_cursorIndexOfQcResult);
          }
        }
        if (_cursorIndexOfQcUnit != -1) {
          if (_cursor.isNull(_cursorIndexOfQcUnit)) {
            _item.qcUnit = null;
          } else {
            _item.qcUnit = _cursor.getString(_cursorIndexOfQcUnit);
          }
        }
        if (_cursorIndexOfQcPhoto != -1) {
          if (_cursor.isNull(_cursorIndexOfQcPhoto)) {
            _item.qcPhoto = null;
          } else {
            _item.qcPhoto = _cursor.getString(_cursorIndexOfQcPhoto);
          }
        }
        if (_cursorIndexOfQcCX != -1) {
          final int _tmpQcCX;
          _tmpQcCX = _cursor.getInt(_cursorIndexOfQcCX);
          _item.qcCX = _tmpQcCX;
        }
        if (_cursorIndexOfQcCY != -1) {
          final int _tmpQcCY;
          _tmpQcCY = _cursor.getInt(_cursorIndexOfQcCY);
          _item.qcCY = _tmpQcCY;
        }
        if (_cursorIndexOfQcTX != -1) {
          final int _tmpQcTX;
          _tmpQcTX = _cursor.getInt(_cursorIndexOfQcTX);
          _item.qcTX = _tmpQcTX;
        }
        if (_cursorIndexOfQcTY != -1) {
          final int _tmpQcTY;
          _tmpQcTY = _cursor.getInt(_cursorIndexOfQcTY);
          _item.qcTY = _tmpQcTY;
        }
        if (_cursorIndexOfQcReserved1 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved1)) {
            _item.qcReserved1 = null;
          } else {
            _item.qcReserved1 = _cursor.getString(_cursorIndexOfQcReserved1);
          }
        }
        if (_cursorIndexOfQcReserved2 != -1) {
          if (_cursor.isNull(_cursorIndexOfQcReserved2)) {
            _item.qcReserved2 = null;
          } else {
            _item.qcReserved2 = _cursor.getString(_cursorIndexOfQcReserved2);
          }
        }
        _result.add(_item);
      }
      // The list is complete and detached from the cursor, which is closed in the finally block
      // before the caller sees it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a primitive, a boolean or a String that the adapters handle directly, so
  // no type converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
