/*
 * Stores and reads MainDataBean rows in tb_main_data through Room. The constructor builds one
 * insert adapter and one shared DELETE statement over the given RoomDatabase, and each write
 * method runs its statement inside a transaction that commits only if no exception escapes. The
 * two read methods run a SELECT on a pooled RoomSQLiteQuery and turn each cursor row into a new
 * MainDataBean by column name. They close the cursor and release the query in finally. Every DAO
 * method runs synchronously on the caller's thread.
 */
package soft.dev.shengqu.common.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soft.dev.shengqu.common.db.dbbean.MainDataBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainListDao_Impl implements MainListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MainDataBean> __insertionAdapterOfMainDataBean;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Only stores the database and builds the two statement holders; no SQL runs until a DAO method
  // is called.
  public MainListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainDataBean = new EntityInsertionAdapter<MainDataBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean whose id was left at 0 reaches SQLite with
        // a NULL id. OR ABORT makes a constraint conflict throw instead of overwriting the stored
        // row.
        return "INSERT OR ABORT INTO `tb_main_data` (`id`,`postId`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MainDataBean value) {
        // Placeholders 1 to 3 follow the column order in the INSERT text above. id and postId go
        // straight to bindLong, while content alone gets bindNull when it is null.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.postId);
        if (value.content == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.content);
        }
      }
    };
    // A DELETE with no WHERE clause empties the whole table in one statement.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_main_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(MainDataBean mainDataBean) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainDataBean.insert(mainDataBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<MainDataBean> mainDataBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans share one transaction. If the third of five hits a constraint conflict, OR ABORT
      // throws and endTransaction also undoes the first two. An empty list commits an empty
      // transaction.
      __insertionAdapterOfMainDataBean.insert(mainDataBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MainDataBean> loadAll() {
    final String _sql = "select * from tb_main_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order need not match the INSERT
      // order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<MainDataBean> _result = new ArrayList<MainDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainDataBean _item;
        _item = new MainDataBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        // content is the only column checked for NULL before reading, so a NULL comes back as a
        // null String.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions while mapping, so the cursor is closed and the
      // pooled query goes back to Room for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainDataBean> loadLimit() {
    // There is no ORDER BY, so which ten rows come back is left to SQLite. A table with fewer than
    // ten rows gives a shorter list.
    final String _sql = "select * from tb_main_data limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<MainDataBean> _result = new ArrayList<MainDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainDataBean _item;
        _item = new MainDataBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released only after endTransaction,
    // so the compiled DELETE is free for another caller only once this one is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, and deleting from an empty table succeeds with
      // nothing removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column here is bound and read with plain long and String
    // calls.
    return Collections.emptyList();
  }
}
