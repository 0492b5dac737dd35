package auth;

/**
 * A callback with no events yet; pages hold one for a sign-in step still to come.
 */
public interface PlaceholderCallback {
}
