package app.links;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered link filters, in the order of registration.
 */
public final class LinkFilterRegistry {
    public static final List<LinkFilter> FILTERS = new CopyOnWriteArrayList<>();

    private LinkFilterRegistry() {
    }

    public static void register(LinkFilter filter) {
        FILTERS.add(filter);
    }
}
