/*
 * Reads and writes tb_conversation rows through Room's statement helpers. Each write binds its
 * arguments and runs inside its own transaction, committed only when the statement succeeds; the
 * shared prepared statements are borrowed with acquire and handed back with release. Each read
 * builds a RoomSQLiteQuery and funnels through query, which maps each cursor row to a Conversation
 * by column name. getConversationWithLastMsg pairs each conversation with its last message, looked
 * up through a CommonMessageDao_Impl built on the same database.
 */
package soft.dev.shengqu.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Room data access for tb_conversation, keyed by convId. Writes run in their own transaction.
 * A conversation's last message is the tb_common_message row whose msgId is its lastMessageId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The database every statement and transaction here goes through; the CommonMessageDao_Impl
  // below uses the same object.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a conversation whose convId already exists deletes the old row
  // and writes the new one whole, so no column of the old row survives.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  // UPDATE OR ABORT keyed on convId: an update for a convId with no row changes nothing and raises
  // no error.
  private final EntityDeletionOrUpdateAdapter<Conversation> __updateAdapterOfConversation;

  // A SharedSQLiteStatement compiles its SQL once and lends that statement to one caller between
  // acquire and release; a caller that comes while it is lent out gets a freshly compiled one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConvId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarAndUsername;

  // Used only to look up last messages; because it shares this database, its reads join this DAO's
  // open transaction.
  private final CommonMessageDao __commonMessageDao;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__commonMessageDao = new CommonMessageDao_Impl(__db);
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_conversation` (`avatar`,`convId`,`createTime`,`maxSeq`,`name`,`status`,`type`,`userId`,`userName`,`lastTime`,`msg`,`unreadCount`,`targetId`,`lastMessageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
      }
    };
    this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_conversation` SET `avatar` = ?,`convId` = ?,`createTime` = ?,`maxSeq` = ?,`name` = ?,`status` = ?,`type` = ?,`userId` = ?,`userName` = ?,`lastTime` = ?,`msg` = ?,`unreadCount` = ?,`targetId` = ?,`lastMessageId` = ? WHERE `convId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
        // Binding 15 is the WHERE convId; a null convId compares with NULL, which matches no row,
        // so nothing is updated.
        if (value.getConvId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getConvId());
        }
      }
    };
    this.__preparedStmtOfDeleteByConversationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tb_conversation WHERE convId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tb_conversation";
      }
    };
    // The conversation made locally under a stand-in id takes the server's id.
    this.__preparedStmtOfUpdateConvId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tb_conversation SET convId = ? WHERE convId = ? AND type = ?";
      }
    };
    // Callers pass the conversation's convId as the id.
    this.__preparedStmtOfUpdateAvatarAndUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tb_conversation SET avatar = ?, userName = ? WHERE convId = ?";
      }
    };
  }

  // No type converters: every column here is a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Binds the 14 columns in the order of the INSERT's column list; the UPDATE's SET list is the
   * same.
   */
  private static void bindConversation(SupportSQLiteStatement stmt, Conversation value) {
    bindString(stmt, 1, value.getAvatar());
    bindLong(stmt, 2, value.getConvId());
    bindLong(stmt, 3, value.getCreateTime());
    bindLong(stmt, 4, value.getMaxSeq());
    bindString(stmt, 5, value.getName());
    // Status and type are Integers; a null one stays null instead of failing when widened to long.
    bindLong(stmt, 6, value.getStatus() == null ? null : (long) value.getStatus());
    bindLong(stmt, 7, value.getType() == null ? null : (long) value.getType());
    bindLong(stmt, 8, value.getUserId());
    bindString(stmt, 9, value.getUserName());
    // Bound directly with no null check, matching the NOT NULL columns lastTime and unreadCount.
    stmt.bindLong(10, value.getLastTime());
    bindString(stmt, 11, value.getMsg());
    stmt.bindLong(12, value.getUnreadCount());
    bindLong(stmt, 13, value.getTargetId());
    bindString(stmt, 14, value.getLastMessageId());
  }

  // Both helpers turn a Java null into SQL NULL, so each nullable field is bound with a single
  // call.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insertList(final Conversation... conversations) {
    // Refuses to run inside a suspending coroutine transaction; all rows go in one transaction, so
    // an exception on any row rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is not passed on; a convId with no row leaves the
      // table as it was.
      __updateAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByConversationId(final long conversationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
    _stmt.bindLong(1, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversationId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Clears every conversation; rows in tb_common_message stay as they are.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateConvId(final Long fallbackConversation, final Long conversation, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConvId.acquire();
    bindLong(_stmt, 1, conversation);
    bindLong(_stmt, 2, fallbackConversation);
    _stmt.bindLong(3, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConvId.release(_stmt);
    }
  }

  @Override
  public void updateAvatarAndUsername(final String avatar, final String name, final Long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatarAndUsername.acquire();
    bindString(_stmt, 1, avatar);
    bindString(_stmt, 2, name);
    bindLong(_stmt, 3, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvatarAndUsername.release(_stmt);
    }
  }

  @Override
  public List<Conversation> getConversation() {
    // Newest first by lastTime; rows with equal lastTime come back in no set order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation ORDER BY lastTime DESC", 0);
    return query(_statement);
  }

  @Override
  public Conversation getConversationByTargetId(final Long targetId, final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation WHERE targetId = ? AND type = ? LIMIT 1", 2);
    // A null targetId binds SQL NULL, and targetId = NULL is never true, so that lookup always
    // returns null.
    if (targetId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, targetId);
    }
    _statement.bindLong(2, type);
    final List<Conversation> _result = query(_statement);
    // LIMIT 1 keeps only the first match; with no match the method returns null rather than
    // throwing.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Conversation getConversationById(final long id) {
    // convId is the primary key, so at most one row comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation WHERE convId = ?", 1);
    _statement.bindLong(1, id);
    final List<Conversation> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Each conversation paired with its last message, or with null when that message is not
   * stored. Read in one transaction, so no write slips in between the two reads.
   */
  @Override
  public List<ConversationWithLastMsg> getConversationWithLastMsg() {
    __db.beginTransaction();
    try {
      final List<ConversationWithLastMsg> _result = new ArrayList<ConversationWithLastMsg>();
      for (Conversation _conversation : getConversation()) {
        // A null lastMessageId skips the lookup, so no message query runs for a conversation that
        // has no last message.
        final CommonMessage _lastMsg = _conversation.getLastMessageId() == null ? null
            : __commonMessageDao.findByMsgId(_conversation.getLastMessageId());
        _result.add(new ConversationWithLastMsg(_conversation, _lastMsg));
      }
      // The transaction only reads, so committing changes nothing, but endTransaction must still
      // close it in finally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Row mapper shared by every SELECT here; getColumnIndexOrThrow fails when any of the 14 columns
  // is missing from the result, so only queries that return all of them, such as SELECT *, may use
  // it.
  private List<Conversation> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is given, so rows are read straight from the
    // live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "convId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMaxSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSeq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      // getCount sizes the list to the number of rows before any is read.
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conversation _item = new Conversation();
        _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
        _item.setConvId(_cursor.isNull(_cursorIndexOfConvId) ? null : _cursor.getLong(_cursorIndexOfConvId));
        _item.setCreateTime(_cursor.isNull(_cursorIndexOfCreateTime) ? null : _cursor.getLong(_cursorIndexOfCreateTime));
        _item.setMaxSeq(_cursor.isNull(_cursorIndexOfMaxSeq) ? null : _cursor.getLong(_cursorIndexOfMaxSeq));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
        _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
        // Read without isNull because the schema forbids NULL in lastTime and unreadCount; a NULL
        // would read as 0 anyway.
        _item.setLastTime(_cursor.getLong(_cursorIndexOfLastTime));
        _item.setMsg(_cursor.isNull(_cursorIndexOfMsg) ? null : _cursor.getString(_cursorIndexOfMsg));
        _item.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
        _item.setTargetId(_cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getLong(_cursorIndexOfTargetId));
        _item.setLastMessageId(_cursor.isNull(_cursorIndexOfLastMessageId) ? null : _cursor.getString(_cursorIndexOfLastMessageId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally hands the pooled RoomSQLiteQuery
      // back even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
