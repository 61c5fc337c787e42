/*
 * Implements LoginDao on a Room RoomDatabase against table_user_list, using user_id, user_account,
 * user_password, user_time and isFlag. Entity writes go through insertion, deletion and update
 * adapters. deleteById, deleteAll and updateById use three shared prepared statements that are
 * acquired, bound, run inside a transaction and released in finally. Each write commits only if
 * its statement returns, and a throw leaves the transaction unmarked so endTransaction rolls it
 * back. Reads bind account and password where needed, map each cursor row to a new LoginEntity by
 * column name, and always close the cursor and release the pooled query.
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

import com.tt.lib_room.entity.LoginEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // The database every adapter, shared statement and query in this class runs on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginEntity> __insertionAdapterOfLoginEntity;

  private final EntityDeletionOrUpdateAdapter<LoginEntity> __deletionAdapterOfLoginEntity;

  private final EntityDeletionOrUpdateAdapter<LoginEntity> __updateAdapterOfLoginEntity;

  // Shared by every deleteById call; acquire and release must pair up around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by every updateById call; it carries two placeholders, the password then the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif. OR REPLACE means a new user that clashes on a
        // unique key replaces the stored row rather than failing.
        return "INSERT OR REPLACE INTO `table_user_list` (`user_id`,`user_account`,`user_password`,`user_time`,`isFlag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // The three String columns are bound as SQL NULL when null, since bindString does not take
        // null.
        stmt.bindLong(1, value.id);
        if (value.userAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userAccount);
        }
        if (value.userPassword == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userPassword);
        }
        if (value.userTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userTime);
        }
        // isFlag is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // Only user_id decides which row goes, so the entity's other fields are ignored.
        return "DELETE FROM `table_user_list` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 is the row key and 1 to 5 the new values. OR ABORT makes a constraint
        // clash throw, and update then rolls back.
        return "UPDATE OR ABORT `table_user_list` SET `user_id` = ?,`user_account` = ?,`user_password` = ?,`user_time` = ?,`isFlag` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        stmt.bindLong(1, value.id);
        if (value.userAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userAccount);
        }
        if (value.userPassword == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userPassword);
        }
        if (value.userTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userTime);
        }
        final int _tmp;
        _tmp = value.isFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The entity's own id selects the row; an id with no stored row changes nothing and update
        // returns 0.
        stmt.bindLong(6, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mixed-case keywords and the upper-case table name still target table_user_list, because
        // SQLite keywords and table names are case-insensitive.
        final String _query = "DELETE From TABLE_USER_LIST WHERE user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_USER_LIST";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only user_password and leaves the account, time and isFlag as they are.
        final String _query = "UPDATE TABLE_USER_LIST SET user_password=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoginEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, the transaction is never marked successful and endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LoginEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so one failure discards the whole batch; an empty list
      // writes nothing.
      __insertionAdapterOfLoginEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LoginEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows whose user_id matched; adding it onto 0 just passes it
      // through.
      _total +=__deletionAdapterOfLoginEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LoginEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows rewritten, 0 when the entity's id has no row.
      _total +=__updateAdapterOfLoginEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Long user_id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the statement
    // goes back even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and user_id = NULL is never true in SQL, so the call then deletes
    // nothing.
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so callers cannot tell how many users were
      // deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets a new password for one user id. The result count is discarded, so a user_id with no row
  // passes without any signal.
  @Override
  public void updateById(final long user_id, final String user_password) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    // A null password is stored as SQL NULL rather than rejected.
    if (user_password == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_password);
    }
    // The id goes second because it fills the WHERE placeholder after the SET value.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user_id);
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
  public List<LoginEntity> queryAll() {
    // There is no ORDER BY, so this query does not fix the row order.
    final String _sql = "SELECT * FROM TABLE_USER_LIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front; each row below becomes a fresh LoginEntity.
      final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginEntity _item;
        // Indexes are looked up by name on every row, and -1 for a missing column leaves that
        // field at the LoginEntity default.
        final int user_idIndex = _cursor.getColumnIndex("user_id");
        final int user_accountIndex = _cursor.getColumnIndex("user_account");
        final int user_passwordIndex = _cursor.getColumnIndex("user_password");
        final int user_timeIndex = _cursor.getColumnIndex("user_time");
        final int isFlagIndex = _cursor.getColumnIndex("isFlag");
        _item = new LoginEntity();
        if (user_idIndex != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(user_idIndex);
          _item.id = _tmp;
        }
        if (user_accountIndex != -1) {
          final String _tmp_1;
          // isNull is checked first so SQL NULL becomes a Java null; the password and time columns
          // repeat this.
          if (_cursor.isNull(user_accountIndex)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(user_accountIndex);
          }
          _item.userAccount = _tmp_1;
        }
        if (user_passwordIndex != -1) {
          final String _tmp_2;
          if (_cursor.isNull(user_passwordIndex)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(user_passwordIndex);
          }
          _item.userPassword = _tmp_2;
        }
        if (user_timeIndex != -1) {
          final String _tmp_3;
          if (_cursor.isNull(user_timeIndex)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(user_timeIndex);
          }
          _item.userTime = _tmp_3;
        }
        if (isFlagIndex != -1) {
          final boolean _tmp_4;
          final int _tmp_5;
          // Any nonzero stored integer reads as true.
          _tmp_5 = _cursor.getInt(isFlagIndex);
          _tmp_4 = _tmp_5 != 0;
          _item.isFlag = _tmp_4;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose account and password both equal the arguments as stored. An empty list
  // means no match. If several rows share that pair, they all come back.
  @Override
  public List<LoginEntity> query(final String account, final String password) {
    final String _sql = "SELECT * FROM TABLE_USER_LIST WHERE user_account=? and user_password=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and a comparison with NULL is never true, so a null account or
    // password yields an empty list.
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // Position 2 is the password because it follows user_account in the WHERE clause.
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    __db.assertNotSuspendingTransaction();
    // The mapping below is the same as in queryAll, including nonzero-as-true for isFlag.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginEntity _item;
        final int user_idIndex = _cursor.getColumnIndex("user_id");
        final int user_accountIndex = _cursor.getColumnIndex("user_account");
        final int user_passwordIndex = _cursor.getColumnIndex("user_password");
        final int user_timeIndex = _cursor.getColumnIndex("user_time");
        final int isFlagIndex = _cursor.getColumnIndex("isFlag");
        _item = new LoginEntity();
        if (user_idIndex != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(user_idIndex);
          _item.id = _tmp;
        }
        if (user_accountIndex != -1) {
          final String _tmp_1;
          if (_cursor.isNull(user_accountIndex)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(user_accountIndex);
          }
          _item.userAccount = _tmp_1;
        }
        if (user_passwordIndex != -1) {
          final String _tmp_2;
          if (_cursor.isNull(user_passwordIndex)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(user_passwordIndex);
          }
          _item.userPassword = _tmp_2;
        }
        if (user_timeIndex != -1) {
          final String _tmp_3;
          if (_cursor.isNull(user_timeIndex)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(user_timeIndex);
          }
          _item.userTime = _tmp_3;
        }
        if (isFlagIndex != -1) {
          final boolean _tmp_4;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(isFlagIndex);
          _tmp_4 = _tmp_5 != 0;
          _item.isFlag = _tmp_4;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens even when no row matched and the list is empty.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and mapping as queryAll and returns a one-time list that later table changes
  // do not update.
  @Override
  public List<LoginEntity> queryAllLiveData() {
    final String _sql = "SELECT * FROM TABLE_USER_LIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginEntity _item;
        final int user_idIndex = _cursor.getColumnIndex("user_id");
        final int user_accountIndex = _cursor.getColumnIndex("user_account");
        final int user_passwordIndex = _cursor.getColumnIndex("user_password");
        final int user_timeIndex = _cursor.getColumnIndex("user_time");
        final int isFlagIndex = _cursor.getColumnIndex("isFlag");
        _item = new LoginEntity();
        if (user_idIndex != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(user_idIndex);
          _item.id = _tmp;
        }
        if (user_accountIndex != -1) {
          final String _tmp_1;
          if (_cursor.isNull(user_accountIndex)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(user_accountIndex);
          }
          _item.userAccount = _tmp_1;
        }
        if (user_passwordIndex != -1) {
          final String _tmp_2;
          if (_cursor.isNull(user_passwordIndex)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(user_passwordIndex);
          }
          _item.userPassword = _tmp_2;
        }
        if (user_timeIndex != -1) {
          final String _tmp_3;
          if (_cursor.isNull(user_timeIndex)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(user_timeIndex);
          }
          _item.userTime = _tmp_3;
        }
        if (isFlagIndex != -1) {
          final boolean _tmp_4;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(isFlagIndex);
          _tmp_4 = _tmp_5 != 0;
          _item.isFlag = _tmp_4;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column binds directly as a long, a String or a 0/1
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
