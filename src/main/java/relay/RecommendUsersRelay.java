package relay;

import io.reactivex.subjects.PublishSubject;

/** The recommended users relay: a PublishSubject. */
public final class RecommendUsersRelay {
    public static <T> PublishSubject<T> create() {
        return PublishSubject.create();
    }
}
