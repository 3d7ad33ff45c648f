/*
 * Holds a single layout identifier as an inlined compile-time integer constant.
 */
package app.ids;

public final class LayoutIds {
    public static final int advantage_list = 2130903040;
}
