/*
 * Stand-in for the Analysys analytics SDK's page-view tracker interface (not served by any
 * registry): activities name their page and its properties; nothing reads them.
 */
package com.analysys;

import java.util.Map;

public interface ANSAutoPageTracker {

    Map<String, Object> registerPageProperties();

    String registerPageUrl();
}
