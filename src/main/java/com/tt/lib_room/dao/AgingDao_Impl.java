/*
 * Implements AgingDao on a Room RoomDatabase by running SQL against table_aging_list. Writes go
 * through insertion, deletion and update adapters and a shared DELETE statement, all built once in
 * the constructor. Each write opens its own transaction and marks it successful only after the
 * statement returns. It ends the transaction in finally, so a thrown error rolls the change back.
 * Reads take a pooled RoomSQLiteQuery and bind any page arguments. They turn every cursor row into
 * a fresh AgingEntity by looking columns up by name, then close the cursor and release the query
 * in finally. Every AgingDao method runs Room's suspending-transaction check before touching the
 * database.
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

import com.tt.lib_room.entity.AgingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgingDao_Impl implements AgingDao {
  // The database that every adapter, shared statement and query here runs against; transactions
  // are begun and ended on it.
  private final RoomDatabase __db;

  // Writes a whole AgingEntity as one row; insert and insertAll both reuse it.
  private final EntityInsertionAdapter<AgingEntity> __insertionAdapterOfAgingEntity;

  // Used by delete; its handle call reports how many rows the DELETE changed.
  private final EntityDeletionOrUpdateAdapter<AgingEntity> __deletionAdapterOfAgingEntity;

  // Used by update; rewrites every column of the row whose aging_id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AgingEntity> __updateAdapterOfAgingEntity;

  // Reusable parameterless statement that empties the table; acquire hands it out and release
  // returns it for the next deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgingEntity = new EntityInsertionAdapter<AgingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is not stored under key 0. OR
        // REPLACE resolves a uniqueness clash by removing the old row and inserting this one
        // instead of throwing.
        return "INSERT OR REPLACE INTO `table_aging_list` (`aging_id`,`aging_result`,`aging_unit`,`aging_max`,`aging_min`,`aging_time`,`aging_text`,`aging_num`,`isFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgingEntity value) {
        // The id is bound as is; the conversion of 0 to NULL happens in the SQL, not here.
        stmt.bindLong(1, value.id);
        // A null String field is bound as SQL NULL because bindString does not take null; the same
        // pattern repeats for columns 2 to 8.
        if (value.agingResult == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.agingResult);
        }
        if (value.agingUnit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.agingUnit);
        }
        if (value.agingMax == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.agingMax);
        }
        if (value.agingMin == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.agingMin);
        }
        if (value.agingTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.agingTime);
        }
        if (value.agingText == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.agingText);
        }
        if (value.agingNum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.agingNum);
        }
        // true is stored as 1 and false as 0; the readers below turn any nonzero value back into
        // true.
        final int _tmp;
        _tmp = value.isFlag ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfAgingEntity = new EntityDeletionOrUpdateAdapter<AgingEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on aging_id alone, so only the key of the passed entity matters and its other
        // fields are ignored.
        return "DELETE FROM `table_aging_list` WHERE `aging_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgingEntity value) {
        // Position 1 fills the single placeholder with the entity's key.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAgingEntity = new EntityDeletionOrUpdateAdapter<AgingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 carry the new values and 10 selects the row. OR ABORT makes a
        // constraint clash throw rather than silently skip the row.
        return "UPDATE OR ABORT `table_aging_list` SET `aging_id` = ?,`aging_result` = ?,`aging_unit` = ?,`aging_max` = ?,`aging_min` = ?,`aging_time` = ?,`aging_text` = ?,`aging_num` = ?,`isFlag` = ? WHERE `aging_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgingEntity value) {
        // Binding order must follow the SET list exactly; columns 2 to 8 use the same null
        // handling as the insert adapter.
        stmt.bindLong(1, value.id);
        if (value.agingResult == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.agingResult);
        }
        if (value.agingUnit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.agingUnit);
        }
        if (value.agingMax == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.agingMax);
        }
        if (value.agingMin == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.agingMin);
        }
        if (value.agingTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.agingTime);
        }
        if (value.agingText == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.agingText);
        }
        if (value.agingNum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.agingNum);
        }
        final int _tmp;
        _tmp = value.isFlag ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The WHERE key is the same id bound at position 1, so the row keeps its aging_id; an id
        // with no stored row updates nothing.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The upper-case table name still targets table_aging_list, because SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM TABLE_AGING_LIST";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AgingEntity entity) {
    // Room's check fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgingEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AgingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity goes in within this one transaction, so a failure on any of them discards the
      // whole batch; an empty list commits with nothing written.
      __insertionAdapterOfAgingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose aging_id matched the entity's id, e.g. 0 when none does.
  @Override
  public int delete(final AgingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; adding its count onto 0 just passes that count
      // through.
      _total +=__deletionAdapterOfAgingEntity.handle(entity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, and endTransaction commits because the
      // transaction was already marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AgingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A clash thrown by OR ABORT leaves the transaction unmarked, so endTransaction rolls back
      // and the exception reaches the caller.
      _total +=__updateAdapterOfAgingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the shared slot even when the DELETE fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so callers cannot learn how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Pages through rows highest id first. With pageSize 10 and offset 20 it skips the top 20 ids
  // and returns the next 10, or fewer on the last page. An offset past the end gives an empty
  // list.
  @Override
  public List<AgingEntity> queryAll(final int pageSize, final int offset) {
    // In SQLite a negative LIMIT means no limit, so pageSize -1 returns every row from offset
    // onward.
    final String _sql = "SELECT * FROM TABLE_AGING_LIST  ORDER BY aging_id DESC LIMIT ? OFFSET ? ";
    // Takes a pooled query sized for two arguments; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Positions follow the placeholder order: 1 is LIMIT and 2 is OFFSET.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list to the row count up front avoids resizing while rows are added.
      final List<AgingEntity> _result = new ArrayList<AgingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgingEntity _item;
        // Indexes are looked up by name on every row. A column missing from the result gives -1
        // and leaves that field at whatever new AgingEntity sets.
        final int aging_idIndex = _cursor.getColumnIndex("aging_id");
        final int aging_resultIndex = _cursor.getColumnIndex("aging_result");
        final int aging_unitIndex = _cursor.getColumnIndex("aging_unit");
        final int aging_maxIndex = _cursor.getColumnIndex("aging_max");
        final int aging_minIndex = _cursor.getColumnIndex("aging_min");
        final int aging_timeIndex = _cursor.getColumnIndex("aging_time");
        final int aging_textIndex = _cursor.getColumnIndex("aging_text");
        final int aging_numIndex = _cursor.getColumnIndex("aging_num");
        final int isFlagIndex = _cursor.getColumnIndex("isFlag");
        _item = new AgingEntity();
        if (aging_idIndex != -1) {
          final long _tmpId;
          // aging_id is read without the isNull check the String columns get.
          _tmpId = _cursor.getLong(aging_idIndex);
          _item.id = _tmpId;
        }
        if (aging_resultIndex != -1) {
          final String _tmpAgingResult;
          // Checking isNull first maps SQL NULL to a Java null explicitly; each String column
          // below repeats this.
          if (_cursor.isNull(aging_resultIndex)) {
            _tmpAgingResult = null;
          } else {
            _tmpAgingResult = _cursor.getString(aging_resultIndex);
          }
          _item.agingResult = _tmpAgingResult;
        }
        if (aging_unitIndex != -1) {
          final String _tmpAgingUnit;
          if (_cursor.isNull(aging_unitIndex)) {
            _tmpAgingUnit = null;
          } else {
            _tmpAgingUnit = _cursor.getString(aging_unitIndex);
          }
          _item.agingUnit = _tmpAgingUnit;
        }
        if (aging_maxIndex != -1) {
          final String _tmpAgingMax;
          if (_cursor.isNull(aging_maxIndex)) {
            _tmpAgingMax = null;
          } else {
            _tmpAgingMax = _cursor.getString(aging_maxIndex);
          }
          _item.agingMax = _tmpAgingMax;
        }
        if (aging_minIndex != -1) {
          final String _tmpAgingMin;
          if (_cursor.isNull(aging_minIndex)) {
            _tmpAgingMin = null;
          } else {
            _tmpAgingMin = _cursor.getString(aging_minIndex);
          }
          _item.agingMin = _tmpAgingMin;
        }
        if (aging_timeIndex != -1) {
          final String _tmpAgingTime;
          if (_cursor.isNull(aging_timeIndex)) {
            _tmpAgingTime = null;
          } else {
            _tmpAgingTime = _cursor.getString(aging_timeIndex);
          }
          _item.agingTime = _tmpAgingTime;
        }
        if (aging_textIndex != -1) {
          final String _tmpAgingText;
          if (_cursor.isNull(aging_textIndex)) {
            _tmpAgingText = null;
          } else {
            _tmpAgingText = _cursor.getString(aging_textIndex);
          }
          _item.agingText = _tmpAgingText;
        }
        if (aging_numIndex != -1) {
          final String _tmpAgingNum;
          if (_cursor.isNull(aging_numIndex)) {
            _tmpAgingNum = null;
          } else {
            _tmpAgingNum = _cursor.getString(aging_numIndex);
          }
          _item.agingNum = _tmpAgingNum;
        }
        if (isFlagIndex != -1) {
          final boolean _tmpIsFlag;
          final int _tmp;
          // Any nonzero stored value reads as true, e.g. 2 becomes true and only 0 becomes false.
          _tmp = _cursor.getInt(isFlagIndex);
          _tmpIsFlag = _tmp != 0;
          _item.isFlag = _tmpIsFlag;
        }
        // Rows are appended in cursor order, so the list keeps the descending aging_id order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, closing the cursor and handing the pooled query
      // back.
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 caps the list at one element: the row with the greatest aging_time, or an empty list
  // when the table has no rows.
  @Override
  public List<AgingEntity> queryAll() {
    // No second sort key is given, so when several rows share the top aging_time, the query does
    // not fix which one is returned.
    final String _sql = "SELECT * FROM TABLE_AGING_LIST  ORDER BY aging_time DESC LIMIT 1";
    // There are no placeholders, so the pooled query is acquired for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is at most 1 here because of LIMIT 1.
      final List<AgingEntity> _result = new ArrayList<AgingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgingEntity _item;
        // Mapping matches the paged query: name lookups, -1 for absent columns, isNull checks for
        // Strings and nonzero-as-true for isFlag.
        final int aging_idIndex = _cursor.getColumnIndex("aging_id");
        final int aging_resultIndex = _cursor.getColumnIndex("aging_result");
        final int aging_unitIndex = _cursor.getColumnIndex("aging_unit");
        final int aging_maxIndex = _cursor.getColumnIndex("aging_max");
        final int aging_minIndex = _cursor.getColumnIndex("aging_min");
        final int aging_timeIndex = _cursor.getColumnIndex("aging_time");
        final int aging_textIndex = _cursor.getColumnIndex("aging_text");
        final int aging_numIndex = _cursor.getColumnIndex("aging_num");
        final int isFlagIndex = _cursor.getColumnIndex("isFlag");
        _item = new AgingEntity();
        if (aging_idIndex != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(aging_idIndex);
          _item.id = _tmpId;
        }
        if (aging_resultIndex != -1) {
          final String _tmpAgingResult;
          if (_cursor.isNull(aging_resultIndex)) {
            _tmpAgingResult = null;
          } else {
            _tmpAgingResult = _cursor.getString(aging_resultIndex);
          }
          _item.agingResult = _tmpAgingResult;
        }
        if (aging_unitIndex != -1) {
          final String _tmpAgingUnit;
          if (_cursor.isNull(aging_unitIndex)) {
            _tmpAgingUnit = null;
          } else {
            _tmpAgingUnit = _cursor.getString(aging_unitIndex);
          }
          _item.agingUnit = _tmpAgingUnit;
        }
        if (aging_maxIndex != -1) {
          final String _tmpAgingMax;
          if (_cursor.isNull(aging_maxIndex)) {
            _tmpAgingMax = null;
          } else {
            _tmpAgingMax = _cursor.getString(aging_maxIndex);
          }
          _item.agingMax = _tmpAgingMax;
        }
        if (aging_minIndex != -1) {
          final String _tmpAgingMin;
          if (_cursor.isNull(aging_minIndex)) {
            _tmpAgingMin = null;
          } else {
            _tmpAgingMin = _cursor.getString(aging_minIndex);
          }
          _item.agingMin = _tmpAgingMin;
        }
        if (aging_timeIndex != -1) {
          final String _tmpAgingTime;
          if (_cursor.isNull(aging_timeIndex)) {
            _tmpAgingTime = null;
          } else {
            _tmpAgingTime = _cursor.getString(aging_timeIndex);
          }
          _item.agingTime = _tmpAgingTime;
        }
        if (aging_textIndex != -1) {
          final String _tmpAgingText;
          if (_cursor.isNull(aging_textIndex)) {
            _tmpAgingText = null;
          } else {
            _tmpAgingText = _cursor.getString(aging_textIndex);
          }
          _item.agingText = _tmpAgingText;
        }
        if (aging_numIndex != -1) {
          final String _tmpAgingNum;
          if (_cursor.isNull(aging_numIndex)) {
            _tmpAgingNum = null;
          } else {
            _tmpAgingNum = _cursor.getString(aging_numIndex);
          }
          _item.agingNum = _tmpAgingNum;
        }
        if (isFlagIndex != -1) {
          final boolean _tmpIsFlag;
          final int _tmp;
          _tmp = _cursor.getInt(isFlagIndex);
          _tmpIsFlag = _tmp != 0;
          _item.isFlag = _tmpIsFlag;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row as it stands at the moment of the call, in a plain list; later changes to
  // the table do not update it.
  @Override
  public List<AgingEntity> queryAllLiveData() {
    // There is no ORDER BY, so this query does not fix the row order.
    final String _sql = "SELECT * FROM TABLE_AGING_LIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The per-row mapping below is the same as in the other two reads.
      final List<AgingEntity> _result = new ArrayList<AgingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgingEntity _item;
        final int aging_idIndex = _cursor.getColumnIndex("aging_id");
        final int aging_resultIndex = _cursor.getColumnIndex("aging_result");
        final int aging_unitIndex = _cursor.getColumnIndex("aging_unit");
        final int aging_maxIndex = _cursor.getColumnIndex("aging_max");
        final int aging_minIndex = _cursor.getColumnIndex("aging_min");
        final int aging_timeIndex = _cursor.getColumnIndex("aging_time");
        final int aging_textIndex = _cursor.getColumnIndex("aging_text");
        final int aging_numIndex = _cursor.getColumnIndex("aging_num");
        final int isFlagIndex = _cursor.getColumnIndex("isFlag");
        _item = new AgingEntity();
        if (aging_idIndex != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(aging_idIndex);
          _item.id = _tmpId;
        }
        if (aging_resultIndex != -1) {
          final String _tmpAgingResult;
          if (_cursor.isNull(aging_resultIndex)) {
            _tmpAgingResult = null;
          } else {
            _tmpAgingResult = _cursor.getString(aging_resultIndex);
          }
          _item.agingResult = _tmpAgingResult;
        }
        if (aging_unitIndex != -1) {
          final String _tmpAgingUnit;
          if (_cursor.isNull(aging_unitIndex)) {
            _tmpAgingUnit = null;
          } else {
            _tmpAgingUnit = _cursor.getString(aging_unitIndex);
          }
          _item.agingUnit = _tmpAgingUnit;
        }
        if (aging_maxIndex != -1) {
          final String _tmpAgingMax;
          if (_cursor.isNull(aging_maxIndex)) {
            _tmpAgingMax = null;
          } else {
            _tmpAgingMax = _cursor.getString(aging_maxIndex);
          }
          _item.agingMax = _tmpAgingMax;
        }
        if (aging_minIndex != -1) {
          final String _tmpAgingMin;
          if (_cursor.isNull(aging_minIndex)) {
            _tmpAgingMin = null;
          } else {
            _tmpAgingMin = _cursor.getString(aging_minIndex);
          }
          _item.agingMin = _tmpAgingMin;
        }
        if (aging_timeIndex != -1) {
          final String _tmpAgingTime;
          if (_cursor.isNull(aging_timeIndex)) {
            _tmpAgingTime = null;
          } else {
            _tmpAgingTime = _cursor.getString(aging_timeIndex);
          }
          _item.agingTime = _tmpAgingTime;
        }
        if (aging_textIndex != -1) {
          final String _tmpAgingText;
          if (_cursor.isNull(aging_textIndex)) {
            _tmpAgingText = null;
          } else {
            _tmpAgingText = _cursor.getString(aging_textIndex);
          }
          _item.agingText = _tmpAgingText;
        }
        if (aging_numIndex != -1) {
          final String _tmpAgingNum;
          if (_cursor.isNull(aging_numIndex)) {
            _tmpAgingNum = null;
          } else {
            _tmpAgingNum = _cursor.getString(aging_numIndex);
          }
          _item.agingNum = _tmpAgingNum;
        }
        if (isFlagIndex != -1) {
          final boolean _tmpIsFlag;
          final int _tmp;
          _tmp = _cursor.getInt(isFlagIndex);
          _tmpIsFlag = _tmp != 0;
          _item.isFlag = _tmpIsFlag;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column binds directly as a long, a String or a 0/1
  // integer, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
