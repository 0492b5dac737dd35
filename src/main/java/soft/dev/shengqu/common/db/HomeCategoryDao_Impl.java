/*
 * Implements `HomeCategoryDao` on top of Room. The constructor builds one reusable insertion
 * adapter and one shared delete statement. `insertAll` and `deleteAll` each run inside their own
 * transaction and commit only if no exception is thrown. `loadCategoryAll` reads every row into a
 * new list and closes its cursor and pooled query in `finally`.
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

@SuppressWarnings("unchecked")
public final class HomeCategoryDao_Impl implements HomeCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeCategory> __insertionAdapterOfHomeCategory;

  /**
   * The shared statement is compiled once. `acquire` lends it out and `release` must return it, so
   * concurrent callers don't bind into the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeCategory = new EntityInsertionAdapter<HomeCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_home_category` (`categoryId`,`categoryName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCategory value) {
        // `categoryId` is a primitive `long`, so it is always bound. Only the name can become
        // NULL.
        stmt.bindLong(1, value.categoryId);
        if (value.categoryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryName);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_home_category";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, inside
    // `finally`, so it goes back to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final HomeCategory... category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given categories are written in one transaction, so either all of them are committed
      // or none are. An empty argument commits nothing.
      __insertionAdapterOfHomeCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeCategory> loadCategoryAll() {
    final String _sql = "select * from tb_home_category";
    // The query has no bind arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list is sized to the row count up front, so it does not need to grow while rows are
      // added.
      final List<HomeCategory> _result = new ArrayList<HomeCategory>(_cursor.getCount());
      // An empty table produces an empty list, never null.
      while(_cursor.moveToNext()) {
        final HomeCategory _item;
        _item = new HomeCategory();
        _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
