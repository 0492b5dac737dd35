/*
 * Holds one menu constant, ucrop_menu_activity, and a private constructor that blocks instances.
 */
package soft.dev.shengqu.publish;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131558400;

    private R$menu() {
    }
}
