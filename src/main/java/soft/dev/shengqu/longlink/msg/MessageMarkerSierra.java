/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package soft.dev.shengqu.longlink.msg;

public final class MessageMarkerSierra {
}
