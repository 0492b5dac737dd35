package app.local;

import uc.LocalDataSource;

/** The one on-device data source that PublishRepositoryProvider hands to the publish repository. */
public class PublishLocalDataSource implements LocalDataSource {
    private static final PublishLocalDataSource INSTANCE = new PublishLocalDataSource();

    public static PublishLocalDataSource getInstance() {
        return INSTANCE;
    }
}
