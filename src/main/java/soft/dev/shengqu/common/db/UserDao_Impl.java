/*
 * Maps UserInfo objects to and from tb_user_info through Room. The constructor prepares an INSERT
 * OR REPLACE adapter whose bind step writes all 22 fields by placeholder position. It turns null
 * wrappers into SQL NULL and the three Boolean flags into 1 or 0. insert runs every given object
 * through that adapter in one transaction. getUserById runs a one-parameter SELECT, reads columns
 * by name and rebuilds a UserInfo from the first row, undoing the same null and Boolean
 * conversions. Each method runs synchronously on the caller's thread.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // Shared by every insert call. Its query text and its bind step must agree, because bind
  // addresses placeholders by number, not by column name.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only stores the database and builds the adapter; no SQL is compiled or run until insert is
    // called.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a primary key or unique constraint is deleted and the new one
        // inserted whole. All 22 columns are always bound, so a UserInfo with a null nickName
        // overwrites a stored nickname with NULL instead of keeping it.
        return "INSERT OR REPLACE INTO `tb_user_info` (`age`,`avatar`,`birthDate`,`gender`,`genderDesc`,`nickName`,`phone`,`registerTime`,`sourceFrom`,`status`,`statusDesc`,`userId`,`nickId`,`fansCount`,`followCount`,`friendCount`,`postCount`,`liked`,`generation`,`forbid`,`forbidBy`,`communicate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserInfo value) {
        // Each getter is checked for null first, because bindLong and bindString would otherwise
        // get a null: unboxing a null Integer or Long for bindLong throws NullPointerException.
        if (value.getAge() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAge());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAvatar());
        }
        if (value.getBirthDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBirthDate());
        }
        if (value.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getGender());
        }
        if (value.getGenderDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getGenderDesc());
        }
        if (value.getNickName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNickName());
        }
        if (value.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPhone());
        }
        if (value.getRegisterTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getRegisterTime());
        }
        if (value.getSourceFrom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSourceFrom());
        }
        if (value.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getStatus());
        }
        if (value.getStatusDesc() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStatusDesc());
        }
        // Placeholder 12 carries userId, the same column getUserById filters on.
        if (value.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUserId());
        }
        if (value.getNickId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getNickId());
        }
        if (value.getFansCount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getFansCount());
        }
        if (value.getFollowCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getFollowCount());
        }
        if (value.getFriendCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFriendCount());
        }
        if (value.getPostCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getPostCount());
        }
        if (value.getLiked() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getLiked());
        }
        if (value.getGeneration() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getGeneration());
        }
        // SQLite has no boolean type, so each Boolean flag first becomes an Integer: true gives 1,
        // false gives 0 and null stays null. For example forbid = false binds 0 at placeholder 20.
        final Integer _tmp;
        if (value.getForbid() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForbid() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp);
        }
        // The same three-way mapping for forbidBy at placeholder 21.
        final Integer _tmp_1;
        if (value.getForbidBy() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getForbidBy() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_1);
        }
        // The same mapping for communicate at placeholder 22, the last one in the INSERT text.
        final Integer _tmp_2;
        if (value.getCommunicate() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCommunicate() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(UserInfo... userInfos) {
    __db.assertNotSuspendingTransaction();
    // All objects share one transaction. If the second of three throws while binding or inserting,
    // endTransaction also rolls back the first. Calling with no arguments commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfo getUserById(Long userId) {
    final String _sql = "select * from tb_user_info where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL. Since userId = NULL is never true in SQL, no row matches and
    // the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the SELECT * column order need not match the INSERT
      // order above; a column missing from the table throws.
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfGenderDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "genderDesc");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfSourceFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFrom");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDesc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickId = CursorUtil.getColumnIndexOrThrow(_cursor, "nickId");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFriendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendCount");
      final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
      final int _cursorIndexOfForbid = CursorUtil.getColumnIndexOrThrow(_cursor, "forbid");
      final int _cursorIndexOfForbidBy = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidBy");
      final int _cursorIndexOfCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "communicate");
      final UserInfo _result;
      // Only the first matching row is read; any further rows with the same userId are ignored,
      // and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new UserInfo();
        // Each nullable column is checked with isNull before reading, so a stored NULL restores a
        // null wrapper. For example a NULL age makes getAge() return null again, matching how bind
        // wrote it.
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(_tmpBirthDate);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpGenderDesc;
        if (_cursor.isNull(_cursorIndexOfGenderDesc)) {
          _tmpGenderDesc = null;
        } else {
          _tmpGenderDesc = _cursor.getString(_cursorIndexOfGenderDesc);
        }
        _result.setGenderDesc(_tmpGenderDesc);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpRegisterTime;
        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
          _tmpRegisterTime = null;
        } else {
          _tmpRegisterTime = _cursor.getString(_cursorIndexOfRegisterTime);
        }
        _result.setRegisterTime(_tmpRegisterTime);
        final String _tmpSourceFrom;
        if (_cursor.isNull(_cursorIndexOfSourceFrom)) {
          _tmpSourceFrom = null;
        } else {
          _tmpSourceFrom = _cursor.getString(_cursorIndexOfSourceFrom);
        }
        _result.setSourceFrom(_tmpSourceFrom);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _result.setStatusDesc(_tmpStatusDesc);
        // userId, the counts and liked are read with getLong, while age, gender and status use
        // getInt, matching the wrapper types their setters take.
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpNickId;
        if (_cursor.isNull(_cursorIndexOfNickId)) {
          _tmpNickId = null;
        } else {
          _tmpNickId = _cursor.getString(_cursorIndexOfNickId);
        }
        _result.setNickId(_tmpNickId);
        final Long _tmpFansCount;
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _tmpFansCount = null;
        } else {
          _tmpFansCount = _cursor.getLong(_cursorIndexOfFansCount);
        }
        _result.setFansCount(_tmpFansCount);
        final Long _tmpFollowCount;
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _tmpFollowCount = null;
        } else {
          _tmpFollowCount = _cursor.getLong(_cursorIndexOfFollowCount);
        }
        _result.setFollowCount(_tmpFollowCount);
        final Long _tmpFriendCount;
        if (_cursor.isNull(_cursorIndexOfFriendCount)) {
          _tmpFriendCount = null;
        } else {
          _tmpFriendCount = _cursor.getLong(_cursorIndexOfFriendCount);
        }
        _result.setFriendCount(_tmpFriendCount);
        final Long _tmpPostCount;
        if (_cursor.isNull(_cursorIndexOfPostCount)) {
          _tmpPostCount = null;
        } else {
          _tmpPostCount = _cursor.getLong(_cursorIndexOfPostCount);
        }
        _result.setPostCount(_tmpPostCount);
        final Long _tmpLiked;
        if (_cursor.isNull(_cursorIndexOfLiked)) {
          _tmpLiked = null;
        } else {
          _tmpLiked = _cursor.getLong(_cursorIndexOfLiked);
        }
        _result.setLiked(_tmpLiked);
        final String _tmpGeneration;
        if (_cursor.isNull(_cursorIndexOfGeneration)) {
          _tmpGeneration = null;
        } else {
          _tmpGeneration = _cursor.getString(_cursorIndexOfGeneration);
        }
        _result.setGeneration(_tmpGeneration);
        // Reverses the flag encoding: NULL gives null, 0 gives false and any other number gives
        // true, so a stored 1, or even 2, reads back as true.
        final Boolean _tmpForbid;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfForbid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfForbid);
        }
        if (_tmp == null) {
          _tmpForbid = null;
        } else {
          _tmpForbid = _tmp != 0;
        }
        _result.setForbid(_tmpForbid);
        // The same decoding for forbidBy.
        final Boolean _tmpForbidBy;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfForbidBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfForbidBy);
        }
        if (_tmp_1 == null) {
          _tmpForbidBy = null;
        } else {
          _tmpForbidBy = _tmp_1 != 0;
        }
        _result.setForbidBy(_tmpForbidBy);
        // The same decoding for communicate, the last column mapped.
        final Boolean _tmpCommunicate;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunicate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCommunicate);
        }
        if (_tmp_2 == null) {
          _tmpCommunicate = null;
        } else {
          _tmpCommunicate = _tmp_2 != 0;
        }
        _result.setCommunicate(_tmpCommunicate);
      } else {
        // No row matched, so callers must be ready for a null UserInfo.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including an exception from a setter, so the cursor is closed and the
      // pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the Boolean flags are converted inline above rather than
    // through a converter class.
    return Collections.emptyList();
  }
}
