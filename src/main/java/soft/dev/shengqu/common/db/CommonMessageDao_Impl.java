/*
 * Stores, removes and pages CommonMessage rows in the tb_common_message table of a Room database,
 * copying each object's fields to and from the table's 39 columns. Writes use three entity
 * adapters and two shared delete statements, all built once in the constructor against the same
 * RoomDatabase. Each write opens its own transaction and closes it in a finally block. Reads bind
 * their arguments into a pooled query, look up every column index by name, and copy each row field
 * by field into a new CommonMessage. On the way in, null fields become SQL NULL and booleans
 * become 1 or 0; readers reverse both.
 */
package soft.dev.shengqu.common.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread until its SQL has finished. All of them share the one
 * database handle and the adapters created in the constructor, so one instance serves every caller
 * of this DAO for that database.
 */
public final class CommonMessageDao_Impl implements CommonMessageDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. It also
   * owns the transactions the write methods begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE. A new row that clashes with a stored row on a unique or primary
   * key constraint removes the stored row first, so re-inserting a known message overwrites it
   * instead of failing.
   */
  private final EntityInsertionAdapter<CommonMessage> __insertionAdapterOfCommonMessage;

  /**
   * Deletes the single row whose msgId equals the given object's msgId. Every other field of that
   * object is ignored when the row is chosen.
   */
  private final EntityDeletionOrUpdateAdapter<CommonMessage> __deletionAdapterOfCommonMessage;

  /**
   * Rewrites all 39 columns of the row whose msgId matches the object's msgId.
   */
  private final EntityDeletionOrUpdateAdapter<CommonMessage> __updateAdapterOfCommonMessage;

  /**
   * One reusable compiled statement that deletes by a plain msgId string. Only deleteByMsgId
   * acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  /**
   * One reusable compiled statement that deletes by conversationId. Both deleteByConversation and
   * deleteByAll acquire this same instance, so at most one of them holds it at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

  /**
   * Only creates the adapter and statement objects. Their SQL is supplied later through
   * createQuery, when the library first needs a statement, so constructing the DAO runs no SQL.
   */
  public CommonMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonMessage = new EntityInsertionAdapter<CommonMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used by bind below: position 1 is
        // ownerId, 6 is msgId and 39 is content, with 39 placeholders in all. A new column must be
        // added to this list, to the placeholders and to bind in the same place, or values land in
        // the wrong columns. Backticks let keyword-like names such as when and count be used as
        // column names.
        return "INSERT OR REPLACE INTO `tb_common_message` (`ownerId`,`groupId`,`seq_`,`type`,`subType`,`msgId`,`fromUserId`,`bizId`,`localAesKey`,`toUserId`,`conversationId`,`timestamp`,`textContent`,`imageUrl`,`fileUrl`,`audioUrl`,`videoUrl`,`count`,`when`,`latitude`,`longitude`,`read`,`ack`,`duration`,`failReason`,`localPath`,`mediaName`,`conversationType`,`state`,`thirdUserId`,`userName`,`avatar`,`postId`,`commId`,`postTitle`,`gender`,`age`,`horoscope`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonMessage value) {
        // Fields bound without a null check must hold a value when inserted. Only the fields
        // tested for null below may be missing, and those are stored as SQL NULL.
        stmt.bindLong(1, value.ownerId);
        stmt.bindLong(2, value.groupId);
        stmt.bindLong(3, value.seq_);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.subType);
        // A message inserted with a null msgId gets a NULL msgId column. The delete, update and
        // lookup methods match rows with msgId = ?, and NULL never equals a bound value, so no
        // later call can find that row by msgId.
        if (value.msgId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msgId);
        }
        stmt.bindLong(7, value.fromUserId);
        stmt.bindLong(8, value.bizId);
        if (value.localAesKey == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.localAesKey);
        }
        // toUserId is compared with null and then bound with bindLong, so it is a boxed whole
        // number; unboxing happens only in the else branch, after the null test.
        if (value.toUserId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.toUserId);
        }
        stmt.bindLong(11, value.conversationId);
        stmt.bindLong(12, value.timestamp);
        if (value.textContent == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.textContent);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.imageUrl);
        }
        if (value.fileUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fileUrl);
        }
        if (value.audioUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.audioUrl);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.videoUrl);
        }
        stmt.bindLong(18, value.count);
        stmt.bindLong(19, value.when);
        // latitude and longitude go through bindLong, so they are stored as integers, not
        // floating-point values. A null coordinate leaves its column NULL, and the readers give it
        // back as null.
        if (value.latitude == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.longitude);
        }
        // SQLite has no boolean type, so read and ack are stored as 1 for true and 0 for false.
        // The readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.read ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ack ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        stmt.bindLong(24, value.duration);
        if (value.failReason == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.failReason);
        }
        if (value.localPath == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.localPath);
        }
        if (value.mediaName == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.mediaName);
        }
        // conversationType and state are plain numbers here. querySystemMsg later filters on
        // conversationType, so the value written here decides which system page a message appears
        // on.
        stmt.bindLong(28, value.conversationType);
        stmt.bindLong(29, value.state);
        stmt.bindLong(30, value.thirdUserId);
        if (value.userName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.userName);
        }
        if (value.avatar == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.avatar);
        }
        stmt.bindLong(33, value.postId);
        stmt.bindLong(34, value.commId);
        if (value.postTitle == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.postTitle);
        }
        stmt.bindLong(36, value.gender);
        stmt.bindLong(37, value.age);
        if (value.horoscope == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.horoscope);
        }
        if (value.content == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.content);
        }
      }
    };
    this.__deletionAdapterOfCommonMessage = new EntityDeletionOrUpdateAdapter<CommonMessage>(__db) {
      @Override
      public String createQuery() {
        // Only msgId takes part in the match. Two objects with equal msgId delete the same row,
        // and an object with a null msgId deletes nothing, because msgId = NULL is never true.
        return "DELETE FROM `tb_common_message` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonMessage value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
      }
    };
    // With UPDATE OR ABORT, new values that break a table constraint abort the statement. The
    // exception then reaches update(), whose transaction rolls back. A msgId with no stored row
    // changes nothing and raises no error; no row is inserted in that case.
    this.__updateAdapterOfCommonMessage = new EntityDeletionOrUpdateAdapter<CommonMessage>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 39 are the new values, in the same order as the insert adapter, and
        // parameter 40 is the msgId that picks the row. Both 6 and 40 come from the same field, so
        // this update never changes a row's msgId.
        return "UPDATE OR ABORT `tb_common_message` SET `ownerId` = ?,`groupId` = ?,`seq_` = ?,`type` = ?,`subType` = ?,`msgId` = ?,`fromUserId` = ?,`bizId` = ?,`localAesKey` = ?,`toUserId` = ?,`conversationId` = ?,`timestamp` = ?,`textContent` = ?,`imageUrl` = ?,`fileUrl` = ?,`audioUrl` = ?,`videoUrl` = ?,`count` = ?,`when` = ?,`latitude` = ?,`longitude` = ?,`read` = ?,`ack` = ?,`duration` = ?,`failReason` = ?,`localPath` = ?,`mediaName` = ?,`conversationType` = ?,`state` = ?,`thirdUserId` = ?,`userName` = ?,`avatar` = ?,`postId` = ?,`commId` = ?,`postTitle` = ?,`gender` = ?,`age` = ?,`horoscope` = ?,`content` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonMessage value) {
        // The first 39 binds must stay identical in order and null handling to the insertion
        // adapter's bind. When a column changes, update both together.
        stmt.bindLong(1, value.ownerId);
        stmt.bindLong(2, value.groupId);
        stmt.bindLong(3, value.seq_);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.subType);
        if (value.msgId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msgId);
        }
        stmt.bindLong(7, value.fromUserId);
        stmt.bindLong(8, value.bizId);
        if (value.localAesKey == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.localAesKey);
        }
        if (value.toUserId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.toUserId);
        }
        stmt.bindLong(11, value.conversationId);
        stmt.bindLong(12, value.timestamp);
        if (value.textContent == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.textContent);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.imageUrl);
        }
        if (value.fileUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fileUrl);
        }
        if (value.audioUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.audioUrl);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.videoUrl);
        }
        stmt.bindLong(18, value.count);
        stmt.bindLong(19, value.when);
        if (value.latitude == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.longitude);
        }
        // Booleans are encoded as 1 or 0 here too, so a value written by update reads back the
        // same as one written by insert.
        final int _tmp;
        _tmp = value.read ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ack ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        stmt.bindLong(24, value.duration);
        if (value.failReason == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.failReason);
        }
        if (value.localPath == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.localPath);
        }
        if (value.mediaName == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.mediaName);
        }
        stmt.bindLong(28, value.conversationType);
        stmt.bindLong(29, value.state);
        stmt.bindLong(30, value.thirdUserId);
        if (value.userName == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.userName);
        }
        if (value.avatar == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.avatar);
        }
        stmt.bindLong(33, value.postId);
        stmt.bindLong(34, value.commId);
        if (value.postTitle == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.postTitle);
        }
        stmt.bindLong(36, value.gender);
        stmt.bindLong(37, value.age);
        if (value.horoscope == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.horoscope);
        }
        if (value.content == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.content);
        }
        // Position 40 feeds the WHERE clause. A null msgId is bound as NULL there, which matches
        // no row, so the update then touches nothing.
        if (value.msgId == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.msgId);
        }
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement and reuses it between calls. Each
    // acquire must be paired with a release so that the next acquire can reuse it instead of
    // compiling another copy.
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deletion adapter, this takes a bare msgId string, so callers can delete
        // without building a CommonMessage. Every row with that msgId is removed, not just one.
        final String _query = "delete from tb_common_message where msgId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message carrying the given conversationId, whatever its owner, type or
        // subType.
        final String _query = "delete from tb_common_message where conversationId=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every entity field maps to a column type the library stores
   * directly, so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Wraps the insert in its own transaction. setTransactionSuccessful is reached only if the
   * insert returns normally. endTransaction in finally then commits, or rolls back when the insert
   * threw, and the exception still reaches the caller.
   */
  @Override
  public void insert(final CommonMessage info) {
    // Throws when the current thread is inside a suspending Room transaction, which this blocking
    // path must not join. Every method in this class starts with the same check before touching
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonMessage.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the msgId delete for the one object and returns the number of rows removed. That
   * count is dropped here, so the caller cannot tell whether the row existed.
   */
  @Override
  public void delete(final CommonMessage info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommonMessage.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert. The number of updated rows from handle is
   * discarded, so updating a message that has no stored row silently does nothing.
   */
  @Override
  public void update(final CommonMessage info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommonMessage.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is bound before the transaction opens. The finally block releases it only after
   * endTransaction, on both the success and the failure path.
   */
  @Override
  public void deleteByMsgId(final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
    int _argIndex = 1;
    // A null msgId is bound as NULL. Since msgId=NULL is never true, nothing is deleted in that
    // case.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is ignored.
      // Deleting an unknown msgId removes zero rows and completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and sits in finally so it runs even when the delete
      // throws. Without it the shared statement stays marked in use, and later calls would compile
      // fresh statements.
      __preparedStmtOfDeleteByMsgId.release(_stmt);
    }
  }

  @Override
  public void deleteByConversation(final long conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversation.release(_stmt);
    }
  }

  @Override
  public void deleteByAll(final long conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversation.release(_stmt);
    }
  }

  /**
   * Returns the first row whose msgId matches, or null when none does. The SQL has no ORDER BY, so
   * if several rows share a msgId, SQLite decides which one is first. A null msgId returns null,
   * because msgId=NULL matches nothing.
   */
  @Override
  public CommonMessage findByMsgId(final String msgId) {
    final String _sql = "select * from tb_common_message where msgId=?";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool, sized for one bound
    // argument. The finally block releases it back to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the live cursor rather than a copy held in memory. Passing null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before any row is read, so the column order
      // that select * returns does not matter. A column missing from the table throws
      // IllegalArgumentException here, before any field is filled.
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "bizId");
      final int _cursorIndexOfLocalAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localAesKey");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfAck = CursorUtil.getColumnIndexOrThrow(_cursor, "ack");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThirdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdUserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfCommId = CursorUtil.getColumnIndexOrThrow(_cursor, "commId");
      final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final CommonMessage _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Any
      // rows after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new CommonMessage();
        _result.ownerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _result.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.seq_ = _cursor.getLong(_cursorIndexOfSeq);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.subType = _cursor.getInt(_cursorIndexOfSubType);
        // isNull is checked before each nullable field so that SQL NULL stays Java null. For the
        // boxed numeric fields, getLong alone would turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _result.msgId = null;
        } else {
          _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _result.fromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        // bizId is read back with getInt although insert and update write it with bindLong. Only
        // values within the int range come back unchanged.
        _result.bizId = _cursor.getInt(_cursorIndexOfBizId);
        if (_cursor.isNull(_cursorIndexOfLocalAesKey)) {
          _result.localAesKey = null;
        } else {
          _result.localAesKey = _cursor.getString(_cursorIndexOfLocalAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _result.toUserId = null;
        } else {
          _result.toUserId = _cursor.getLong(_cursorIndexOfToUserId);
        }
        _result.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTextContent)) {
          _result.textContent = null;
        } else {
          _result.textContent = _cursor.getString(_cursorIndexOfTextContent);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _result.fileUrl = null;
        } else {
          _result.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _result.audioUrl = null;
        } else {
          _result.audioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _result.videoUrl = null;
        } else {
          _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.count = _cursor.getInt(_cursorIndexOfCount);
        _result.when = _cursor.getLong(_cursorIndexOfWhen);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getLong(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getLong(_cursorIndexOfLongitude);
        }
        // Any nonzero stored value reads back as true. A row holding 1 or 5 in read gives read ==
        // true; only 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _result.read = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAck);
        _result.ack = _tmp_1 != 0;
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfFailReason)) {
          _result.failReason = null;
        } else {
          _result.failReason = _cursor.getString(_cursorIndexOfFailReason);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _result.mediaName = null;
        } else {
          _result.mediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        _result.conversationType = _cursor.getInt(_cursorIndexOfConversationType);
        _result.state = _cursor.getInt(_cursorIndexOfState);
        _result.thirdUserId = _cursor.getLong(_cursorIndexOfThirdUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.postId = _cursor.getLong(_cursorIndexOfPostId);
        _result.commId = _cursor.getLong(_cursorIndexOfCommId);
        if (_cursor.isNull(_cursorIndexOfPostTitle)) {
          _result.postTitle = null;
        } else {
          _result.postTitle = _cursor.getString(_cursorIndexOfPostTitle);
        }
        _result.gender = _cursor.getInt(_cursorIndexOfGender);
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        if (_cursor.isNull(_cursorIndexOfHoroscope)) {
          _result.horoscope = null;
        } else {
          _result.horoscope = _cursor.getString(_cursorIndexOfHoroscope);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // on a missing column. The query object then returns to the pool for the next read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages messages whose subType is one of six listed codes and whose ownerId equals ownerId or
   * whose conversationId equals conversationId, newest timestamp first. The parentheses make the
   * subType filter apply to both alternatives. A row that matches the conversationId but has
   * another subType is excluded.
   */
  @Override
  public List<CommonMessage> query(final long ownerId, final long conversationId, final int start,
      final int size) {
    // limit ?,? is SQLite's offset, count form: start is the number of rows skipped and size is
    // the page length. Example: start 20 and size 10 return the 21st to 30th newest matching rows,
    // and start 0 begins at the newest. Rows with equal timestamps have no tie-breaker, so their
    // order across pages is not fixed.
    final String _sql = "select * from tb_common_message where subType in (10101,10102,10103,10104,10105,10118) and (ownerId=? or conversationId=?)  order by timestamp desc limit ?,?  ";
    // The 4 must equal the number of ? placeholders in the SQL. The bindings below fill position 1
    // with ownerId, 2 with conversationId, 3 with start and 4 with size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conversationId);
    _argIndex = 3;
    // start and size are ints widened to long when bound. The two limit placeholders are
    // positional, so swapping these bindings would swap offset and page length.
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "bizId");
      final int _cursorIndexOfLocalAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localAesKey");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfAck = CursorUtil.getColumnIndexOrThrow(_cursor, "ack");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThirdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdUserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfCommId = CursorUtil.getColumnIndexOrThrow(_cursor, "commId");
      final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // getCount presizes the list to the number of rows in this page, so adding items never has
      // to grow it.
      final List<CommonMessage> _result = new ArrayList<CommonMessage>(_cursor.getCount());
      // The cursor starts before the first row. An empty page skips the loop and returns an empty
      // list, never null.
      while(_cursor.moveToNext()) {
        final CommonMessage _item;
        _item = new CommonMessage();
        // Each row becomes a new CommonMessage. The field mapping is the same in all four readers
        // (findByMsgId, query, querySystemMsg, queryInteractiveMsg), so a column change must be
        // applied to each of them.
        _item.ownerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.seq_ = _cursor.getLong(_cursorIndexOfSeq);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // Because of the WHERE clause, subType here is one of the six codes in the SQL for every
        // item this method returns.
        _item.subType = _cursor.getInt(_cursorIndexOfSubType);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item.fromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        _item.bizId = _cursor.getInt(_cursorIndexOfBizId);
        if (_cursor.isNull(_cursorIndexOfLocalAesKey)) {
          _item.localAesKey = null;
        } else {
          _item.localAesKey = _cursor.getString(_cursorIndexOfLocalAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getLong(_cursorIndexOfToUserId);
        }
        _item.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTextContent)) {
          _item.textContent = null;
        } else {
          _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _item.fileUrl = null;
        } else {
          _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _item.audioUrl = null;
        } else {
          _item.audioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.when = _cursor.getLong(_cursorIndexOfWhen);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getLong(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getLong(_cursorIndexOfLongitude);
        }
        // Flags are decoded from integers exactly as in findByMsgId: nonzero is true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _item.read = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAck);
        _item.ack = _tmp_1 != 0;
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfFailReason)) {
          _item.failReason = null;
        } else {
          _item.failReason = _cursor.getString(_cursorIndexOfFailReason);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _item.mediaName = null;
        } else {
          _item.mediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        _item.conversationType = _cursor.getInt(_cursorIndexOfConversationType);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _item.thirdUserId = _cursor.getLong(_cursorIndexOfThirdUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.commId = _cursor.getLong(_cursorIndexOfCommId);
        if (_cursor.isNull(_cursorIndexOfPostTitle)) {
          _item.postTitle = null;
        } else {
          _item.postTitle = _cursor.getString(_cursorIndexOfPostTitle);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.age = _cursor.getInt(_cursorIndexOfAge);
        if (_cursor.isNull(_cursorIndexOfHoroscope)) {
          _item.horoscope = null;
        } else {
          _item.horoscope = _cursor.getString(_cursorIndexOfHoroscope);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        // Items are appended in cursor order, so the list stays sorted newest first, as the ORDER
        // BY returned them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages every message of one conversationType, newest first, with no filter on owner,
   * conversation or subType. start and size work as in query. Example: conversationType 3, start 0
   * and size 15 return the 15 newest rows whose conversationType is 3, or fewer if there are not
   * that many.
   */
  @Override
  public List<CommonMessage> querySystemMsg(final int start, final int size,
      final int conversationType) {
    final String _sql = "select * from tb_common_message where conversationType=? order by timestamp desc limit ?,?";
    // Three placeholders: conversationType at position 1, then the offset and page length at 2 and
    // 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "bizId");
      final int _cursorIndexOfLocalAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localAesKey");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfAck = CursorUtil.getColumnIndexOrThrow(_cursor, "ack");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThirdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdUserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfCommId = CursorUtil.getColumnIndexOrThrow(_cursor, "commId");
      final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // The list is built as in query: an empty result gives an empty list, and rows keep their
      // newest-first order.
      final List<CommonMessage> _result = new ArrayList<CommonMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommonMessage _item;
        _item = new CommonMessage();
        _item.ownerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.seq_ = _cursor.getLong(_cursorIndexOfSeq);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.subType = _cursor.getInt(_cursorIndexOfSubType);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item.fromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        _item.bizId = _cursor.getInt(_cursorIndexOfBizId);
        if (_cursor.isNull(_cursorIndexOfLocalAesKey)) {
          _item.localAesKey = null;
        } else {
          _item.localAesKey = _cursor.getString(_cursorIndexOfLocalAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getLong(_cursorIndexOfToUserId);
        }
        _item.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTextContent)) {
          _item.textContent = null;
        } else {
          _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _item.fileUrl = null;
        } else {
          _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _item.audioUrl = null;
        } else {
          _item.audioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.when = _cursor.getLong(_cursorIndexOfWhen);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getLong(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getLong(_cursorIndexOfLongitude);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _item.read = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAck);
        _item.ack = _tmp_1 != 0;
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfFailReason)) {
          _item.failReason = null;
        } else {
          _item.failReason = _cursor.getString(_cursorIndexOfFailReason);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _item.mediaName = null;
        } else {
          _item.mediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        // Every row returned here passed the WHERE clause, so this field equals the
        // conversationType argument for each item.
        _item.conversationType = _cursor.getInt(_cursorIndexOfConversationType);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _item.thirdUserId = _cursor.getLong(_cursorIndexOfThirdUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.commId = _cursor.getLong(_cursorIndexOfCommId);
        if (_cursor.isNull(_cursorIndexOfPostTitle)) {
          _item.postTitle = null;
        } else {
          _item.postTitle = _cursor.getString(_cursorIndexOfPostTitle);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.age = _cursor.getInt(_cursorIndexOfAge);
        if (_cursor.isNull(_cursorIndexOfHoroscope)) {
          _item.horoscope = null;
        } else {
          _item.horoscope = _cursor.getString(_cursorIndexOfHoroscope);
        }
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
      // Released in finally so the pooled query is reused even when mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Pages messages whose subType is one of five listed codes, taken from every owner and
   * conversation, newest first. No owner or conversation argument narrows the result; only start
   * and size shape the page, as in query.
   */
  @Override
  public List<CommonMessage> queryInteractiveMsg(final int start, final int size) {
    // Only the two limit values are bound. The subType codes are fixed in the SQL string, so
    // adding or removing a code means editing this string.
    final String _sql = "select * from tb_common_message where subType in (10108,10111,10112,10113,10114)  order by timestamp desc limit ?,?";
    // The 2 must match the two limit placeholders: offset at position 1 and page length at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "bizId");
      final int _cursorIndexOfLocalAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localAesKey");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "textContent");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfAck = CursorUtil.getColumnIndexOrThrow(_cursor, "ack");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfThirdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdUserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfCommId = CursorUtil.getColumnIndexOrThrow(_cursor, "commId");
      final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitle");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<CommonMessage> _result = new ArrayList<CommonMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommonMessage _item;
        _item = new CommonMessage();
        _item.ownerId = _cursor.getLong(_cursorIndexOfOwnerId);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.seq_ = _cursor.getLong(_cursorIndexOfSeq);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // Because of the WHERE clause, subType here is always one of the five codes in the SQL.
        _item.subType = _cursor.getInt(_cursorIndexOfSubType);
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _item.fromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        _item.bizId = _cursor.getInt(_cursorIndexOfBizId);
        if (_cursor.isNull(_cursorIndexOfLocalAesKey)) {
          _item.localAesKey = null;
        } else {
          _item.localAesKey = _cursor.getString(_cursorIndexOfLocalAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getLong(_cursorIndexOfToUserId);
        }
        _item.conversationId = _cursor.getLong(_cursorIndexOfConversationId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTextContent)) {
          _item.textContent = null;
        } else {
          _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _item.fileUrl = null;
        } else {
          _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _item.audioUrl = null;
        } else {
          _item.audioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.when = _cursor.getLong(_cursorIndexOfWhen);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getLong(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getLong(_cursorIndexOfLongitude);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _item.read = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAck);
        _item.ack = _tmp_1 != 0;
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfFailReason)) {
          _item.failReason = null;
        } else {
          _item.failReason = _cursor.getString(_cursorIndexOfFailReason);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaName)) {
          _item.mediaName = null;
        } else {
          _item.mediaName = _cursor.getString(_cursorIndexOfMediaName);
        }
        _item.conversationType = _cursor.getInt(_cursorIndexOfConversationType);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _item.thirdUserId = _cursor.getLong(_cursorIndexOfThirdUserId);
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.avatar = null;
        } else {
          _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.commId = _cursor.getLong(_cursorIndexOfCommId);
        if (_cursor.isNull(_cursorIndexOfPostTitle)) {
          _item.postTitle = null;
        } else {
          _item.postTitle = _cursor.getString(_cursorIndexOfPostTitle);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.age = _cursor.getInt(_cursorIndexOfAge);
        if (_cursor.isNull(_cursorIndexOfHoroscope)) {
          _item.horoscope = null;
        } else {
          _item.horoscope = _cursor.getString(_cursorIndexOfHoroscope);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        // Items are appended in cursor order, so the list stays newest first.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on every path out of the
      // method.
      _cursor.close();
      _statement.release();
    }
  }
}
