/*
 * Builds and opens the SQLite file behind AppDataBase and hands out its DAOs. createOpenHelper
 * supplies the version-1 schema and the hooks Room's open helper runs on create, open and
 * destructive migration. createInvalidationTracker names the six tables whose changes observers
 * hear of, and clearAllTables empties them in one transaction. Each DAO getter builds its instance
 * on first use and returns that same instance afterwards, using a volatile field with
 * double-checked locking on the database object.
 */
package soft.dev.shengqu.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDataBase: the schema of version 1 and one lazily made DAO of each
 * kind. Room.databaseBuilder finds this class by the name AppDataBase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so a DAO assigned inside the synchronized block is seen fully built by threads that
  // read the field without taking the lock; the five fields below follow the same rule.
  private volatile CommonMessageDao _commonMessageDao;

  private volatile ConversationDao _conversationDao;

  private volatile UserDao _userDao;

  private volatile HomeCategoryDao _homeCategoryDao;

  private volatile MainListDao _mainListDao;

  private volatile AudioFileDao _audioFileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 here must match the @Database version; when a file on disk has another version and
    // no migration exists, Room drops and recreates every table, because the builder asks for
    // destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // msgId alone is the primary key, so two messages are the same row exactly when their
        // msgId strings match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_common_message` (`ownerId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `seq_` INTEGER NOT NULL, `type` INTEGER NOT NULL, `subType` INTEGER NOT NULL, `msgId` TEXT, `fromUserId` INTEGER NOT NULL, `bizId` INTEGER NOT NULL, `localAesKey` TEXT, `toUserId` INTEGER, `conversationId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `textContent` TEXT, `imageUrl` TEXT, `fileUrl` TEXT, `audioUrl` TEXT, `videoUrl` TEXT, `count` INTEGER NOT NULL, `when` INTEGER NOT NULL, `latitude` INTEGER, `longitude` INTEGER, `read` INTEGER NOT NULL, `ack` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `failReason` TEXT, `localPath` TEXT, `mediaName` TEXT, `conversationType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `thirdUserId` INTEGER NOT NULL, `userName` TEXT, `avatar` TEXT, `postId` INTEGER NOT NULL, `commId` INTEGER NOT NULL, `postTitle` TEXT, `gender` INTEGER NOT NULL, `age` INTEGER NOT NULL, `horoscope` TEXT, `content` TEXT, PRIMARY KEY(`msgId`))");
        // lastTime and unreadCount are the only NOT NULL columns of this table, which is why
        // ConversationDao_Impl reads those two without a null check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_conversation` (`avatar` TEXT, `convId` INTEGER, `createTime` INTEGER, `maxSeq` INTEGER, `name` TEXT, `status` INTEGER, `type` INTEGER, `userId` INTEGER, `userName` TEXT, `lastTime` INTEGER NOT NULL, `msg` TEXT, `unreadCount` INTEGER NOT NULL, `targetId` INTEGER, `lastMessageId` TEXT, PRIMARY KEY(`convId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_info` (`age` INTEGER, `avatar` TEXT, `birthDate` TEXT, `gender` INTEGER, `genderDesc` TEXT, `nickName` TEXT, `phone` TEXT, `registerTime` TEXT, `sourceFrom` TEXT, `status` INTEGER, `statusDesc` TEXT, `userId` INTEGER, `nickId` TEXT, `fansCount` INTEGER, `followCount` INTEGER, `friendCount` INTEGER, `postCount` INTEGER, `liked` INTEGER, `generation` TEXT, `forbid` INTEGER, `forbidBy` INTEGER, `communicate` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_home_category` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT, PRIMARY KEY(`categoryId`))");
        // tb_main_data has its own AUTOINCREMENT id, so the same postId can be stored in more than
        // one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_main_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` INTEGER NOT NULL, `content` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_audio_data` (`fileId` TEXT NOT NULL, `filePath` TEXT NOT NULL, PRIMARY KEY(`fileId`))");
        // Room keeps the schema's identity hash in row 42 of room_master_table and compares it on
        // each open with the hash passed to RoomOpenHelper below; a mismatch fails the open, so
        // any schema change needs a new version.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7982b3c7c4087ebbb97d774217a23a5a')");
      }

      // Runs during destructive migration, before createAllTables rebuilds the schema; registered
      // callbacks then hear onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_common_message`");
        db.execSQL("DROP TABLE IF EXISTS `tb_conversation`");
        db.execSQL("DROP TABLE IF EXISTS `tb_user_info`");
        db.execSQL("DROP TABLE IF EXISTS `tb_home_category`");
        db.execSQL("DROP TABLE IF EXISTS `tb_main_data`");
        db.execSQL("DROP TABLE IF EXISTS `tb_audio_data`");
        // mCallbacks is null when no callback was added on the builder, hence the check here and
        // in the two hooks below.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker installed on it before
        // callbacks run, so a callback that queries or observes tables finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers left in the file before migrations run; no table in this
        // schema is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "7982b3c7c4087ebbb97d774217a23a5a", "7982b3c7c4087ebbb97d774217a23a5a");
    // The file name comes from the builder's config, the per-uid name chosen in
    // AppDataBase.builderDataBase, and the factory in config decides which SQLite helper actually
    // opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table has an FTS shadow table and no view reads a table, so
    // the tracker watches exactly the six tables named.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_common_message", "tb_conversation", "tb_user_info", "tb_home_category", "tb_main_data", "tb_audio_data");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread against the builder's main-thread policy before the database is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All six deletes share one transaction, so a failure in any of them rolls back the others
      // and readers never see the tables half emptied.
      _db.execSQL("DELETE FROM `tb_common_message`");
      _db.execSQL("DELETE FROM `tb_conversation`");
      _db.execSQL("DELETE FROM `tb_user_info`");
      _db.execSQL("DELETE FROM `tb_home_category`");
      _db.execSQL("DELETE FROM `tb_main_data`");
      _db.execSQL("DELETE FROM `tb_audio_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, hence the
      // inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this map of DAO to required converters against those given to the builder;
    // ConversationDao_Impl, for one, reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonMessageDao.class, CommonMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeCategoryDao.class, HomeCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainListDao.class, MainListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioFileDao.class, AudioFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CommonMessageDao getCommonMessageDao() {
    // Lock-free fast path once the DAO exists; the second null check inside the lock stops two
    // threads that both saw null from building two instances.
    if (_commonMessageDao != null) {
      return _commonMessageDao;
    } else {
      synchronized(this) {
        if(_commonMessageDao == null) {
          _commonMessageDao = new CommonMessageDao_Impl(this);
        }
        return _commonMessageDao;
      }
    }
  }

  @Override
  public ConversationDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          // ConversationDao_Impl builds its own CommonMessageDao_Impl on this database, separate
          // from the instance cached by getCommonMessageDao.
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public HomeCategoryDao getHomeCategoryDao() {
    if (_homeCategoryDao != null) {
      return _homeCategoryDao;
    } else {
      synchronized(this) {
        if(_homeCategoryDao == null) {
          _homeCategoryDao = new HomeCategoryDao_Impl(this);
        }
        return _homeCategoryDao;
      }
    }
  }

  @Override
  public MainListDao getMainListDao() {
    if (_mainListDao != null) {
      return _mainListDao;
    } else {
      synchronized(this) {
        if(_mainListDao == null) {
          _mainListDao = new MainListDao_Impl(this);
        }
        return _mainListDao;
      }
    }
  }

  @Override
  public AudioFileDao getAudioFileDao() {
    if (_audioFileDao != null) {
      return _audioFileDao;
    } else {
      synchronized(this) {
        if(_audioFileDao == null) {
          // Like the other five, this DAO lives as long as this database object and is shared by
          // all callers.
          _audioFileDao = new AudioFileDao_Impl(this);
        }
        return _audioFileDao;
      }
    }
  }
}
