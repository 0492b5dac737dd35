package soft.dev.shengqu.common.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import soft.dev.shengqu.common.db.dbbean.AudioFileBean;
import soft.dev.shengqu.common.db.dbbean.MainDataBean;

/**
 * The signed-in user's database: one file per uid, so accounts never see each other's messages,
 * conversations or caches. SessionManager.openDatabase builds it for the stored uid.
 */
@Database(entities = {CommonMessage.class, Conversation.class, UserInfo.class, HomeCategory.class,
        MainDataBean.class, AudioFileBean.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract CommonMessageDao getCommonMessageDao();

    public abstract ConversationDao getConversationDao();

    public abstract UserDao getUserDao();

    public abstract HomeCategoryDao getHomeCategoryDao();

    public abstract MainListDao getMainListDao();

    public abstract AudioFileDao getAudioFileDao();

    /**
     * Callers read the database synchronously on whatever thread they are on, the main thread
     * included.
     */
    public static AppDataBase builderDataBase(Application app, long uid) {
        return Room.databaseBuilder(app, AppDataBase.class, "app_db_" + uid)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
