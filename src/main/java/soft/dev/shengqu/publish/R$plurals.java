/*
 * Holds one plurals constant, mtrl_badge_content_description, and a private constructor.
 */
package soft.dev.shengqu.publish;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    private R$plurals() {
    }
}
