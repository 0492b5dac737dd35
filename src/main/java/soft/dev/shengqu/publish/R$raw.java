/*
 * Holds one raw-resource constant, ps_click_music, and blocks instances.
 */
package soft.dev.shengqu.publish;

public final class R$raw {
    public static final int ps_click_music = 2131755008;

    private R$raw() {
    }
}
