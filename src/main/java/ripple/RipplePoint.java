package ripple;

/** The screen point a ripple starts from. */
public class RipplePoint {
    public int x;
    public int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
