/*
 * Matches anchor tags whose quoted href starts with the demoapp link prefix.
 */
package app.links;

public class UnrealToGoodLinkFilter extends LinkFilter {
    private static final String LINK_REGEX =
            "<a href = \"demoapp://link.example.*\">.*</a>";

    @Override
    public String getRegex() {
        return LINK_REGEX;
    }
}
