package blur;

/** BlurView's name for the blur used from Android 12 on. */
public class Android12BlurAlgorithm extends Blur31Algorithm {
}
