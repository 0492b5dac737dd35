package app.like;

/** The outcome of an account operation. */
public interface ResultListener {
    void onSuccess();

    void onFailure();
}
