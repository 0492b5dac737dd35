/*
 * Stores and looks up audio file records in the `tb_audio_data` table through Room. The
 * constructor builds one insertion adapter that holds the `INSERT OR REPLACE` SQL and binds
 * `fileId` and `filePath` by position. `insert` runs that adapter inside a transaction.
 * `queryFileById` binds the id, runs a one-argument query and turns the first row into an
 * `AudioFileBean`, or returns null when no row matches. In every path the cursor is closed and the
 * pooled query is released in `finally`.
 */
package soft.dev.shengqu.common.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import soft.dev.shengqu.common.db.dbbean.AudioFileBean;

@SuppressWarnings("unchecked")
public final class AudioFileDao_Impl implements AudioFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioFileBean> __insertionAdapterOfAudioFileBean;

  public AudioFileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once and reused for every insert. Binding positions 1 and 2 must
    // follow the column order in `createQuery`, and a null field is bound as SQL NULL rather than
    // skipped.
    this.__insertionAdapterOfAudioFileBean = new EntityInsertionAdapter<AudioFileBean>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` makes a row that conflicts with an existing key overwrite it instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `tb_audio_data` (`fileId`,`filePath`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioFileBean value) {
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
      }
    };
  }

  /**
   * No type converters are used, because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AudioFileBean audioFileBean) {
    // This Room check rejects the blocking call while a suspending transaction is open on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioFileBean.insert(audioFileBean);
      // The insert commits only if this line runs. If the adapter throws, `endTransaction` in
      // `finally` rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AudioFileBean queryFileById(final String fileId) {
    final String _sql = "select * from tb_audio_data where fileId=?";
    // The query comes from Room's shared pool with one bind slot, so it must be released in
    // `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL. `fileId=NULL` is never true in SQL, so this case always ends
    // with a null result.
    if (fileId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This throws if the column is missing from the result, so a renamed column fails loudly
      // instead of reading the wrong index.
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final AudioFileBean _result;
      // Only the first row is read. With no rows the method returns null rather than an empty
      // bean.
      if(_cursor.moveToFirst()) {
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result = new AudioFileBean(_tmpFileId,_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so the statement is never
      // reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }
}
