/*
 * Holds a single int constant in a class that cannot be instantiated.
 */
package soft.dev.shengqu.conversation;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    private R$plurals() {
    }
}
