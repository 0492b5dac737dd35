package uc;

/** The on-device side of the audio-only publish repository; its callers need no member yet. */
public interface LocalDataSource {
}
