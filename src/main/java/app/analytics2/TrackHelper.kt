/*
 * Sends analytics events, each built from a new property map per call. The page methods give their
 * map to Analytics.trackButtonShow or trackButtonClick, while the pop, generic and player-time
 * methods wrap it in a UTRequest named by the event, add the properties and commit it. The object
 * keeps no state between calls, so the methods can be called in any order.
 */
package app.analytics2

import soft.dev.shengqu.common.ut.UTRequest
import java.util.HashMap

object TrackHelper {
    /** The object under the name Java and Kotlin callers use, TrackHelper.instance. */
    @JvmField val instance: TrackHelper = this

    fun trackPageShow(
        url: String?, title: String?, module: String?,
        location: String?, next_page_url: String?, add_property: String?,
        btn_name: String?
        ) {
        // The "\$" escape stops Kotlin string templating, so the key is the literal text "$url".
        // Null arguments are still stored as keys mapped to null, not left out.
        val jsonObject: MutableMap<String, Any?> = HashMap()
        jsonObject["\$url"] = url
        jsonObject["\$title"] = title
        jsonObject["module"] = module
        jsonObject["location"] = location
        jsonObject["next_page_url"] = next_page_url
        jsonObject["add_property"] = add_property
        jsonObject["btn_name"] = btn_name
        // Builds the same map as trackPageClick. The only difference is the sink: show events go
        // to trackButtonShow.
        Analytics.trackButtonShow(jsonObject)
    }

    fun trackPageClick(
        url: String?, title: String?, module: String?,
        location: String?, next_page_url: String?, add_property: String?,
        btn_name: String?
        ) {
        val jsonObject: MutableMap<String, Any?> = HashMap()
        jsonObject["\$url"] = url
        jsonObject["\$title"] = title
        jsonObject["module"] = module
        jsonObject["location"] = location
        jsonObject["next_page_url"] = next_page_url
        jsonObject["add_property"] = add_property
        jsonObject["btn_name"] = btn_name
        Analytics.trackButtonClick(jsonObject)
    }

    fun trackPopShow(
        url: String?,
        title: String?,
        module: String?,
        item_name: String?,
        type: String?
    ) {
        val jsonObject: MutableMap<String, Any?> = HashMap()
        jsonObject["\$url"] = url
        jsonObject["\$title"] = title
        jsonObject["module"] = module
        jsonObject["item_name"] = item_name
        jsonObject["type"] = type
        // The event name is fixed to "pop_show". Properties have to be added before commit() is
        // called, or the request is sent without them.
        val utRequest = UTRequest("pop_show")
        utRequest.addProperties(jsonObject)
        utRequest.commit()
    }

    fun trackPopClose(
        url: String?, title: String?, module: String?, item_name: String?,
        type: String?, pagestaytime: Long
        ) {
        val jsonObject: MutableMap<String, Any?> = HashMap()
        jsonObject["\$url"] = url
        jsonObject["\$title"] = title
        jsonObject["module"] = module
        jsonObject["item_name"] = item_name
        jsonObject["type"] = type
        // The stay time is stored as a boxed Long, unlike the other entries, which are all
        // nullable Strings.
        jsonObject["pagestaytime"] = pagestaytime
        val utRequest = UTRequest("pop_close")
        utRequest.addProperties(jsonObject)
        utRequest.commit()
    }

     fun trackPopClick(
         url: String?,
         title: String?,
         module: String?,
         item_name: String?,
         type: String?,
         btn_name: String?
     ) {
        val jsonObject: MutableMap<String, Any?> = HashMap()
        jsonObject["\$url"] = url
        jsonObject["\$title"] = title
        jsonObject["module"] = module
        jsonObject["item_name"] = item_name
        jsonObject["type"] = type
        // Differs from trackPopShow only in the extra btn_name entry and the "pop_click" event
        // name.
        jsonObject["btn_name"] = btn_name
        val utRequest = UTRequest("pop_click")
        utRequest.addProperties(jsonObject)
        utRequest.commit()
    }

    fun trackEvent(
        url: String?,
        urlDomain: String?,
        title: String?,
        module: String?,
        properties: Map<String, Any?>?,
        eventName:String
        ) {
        val jsonObject: MutableMap<String, Any?> = HashMap()
        jsonObject["\$url"] = url
        jsonObject["\$url_domain"] = urlDomain
        jsonObject["\$title"] = title
        jsonObject["module"] = module

        // Caller properties are copied after the fixed keys, so they win on a clash. For example,
        // module = "home" with properties {"module" to "feed"} sends "feed". When properties is
        // null, only the four fixed keys are sent.
        properties?.keys?.forEach {
            jsonObject[it] = properties[it]
        }

        // Here the event name comes from the caller, unlike the pop methods, which each use a
        // fixed name.
        val utRequest = UTRequest(eventName)
        utRequest.addProperties(jsonObject)
        utRequest.commit()
    }


    fun trackPlayerTime(
        playerTime:Long
    ) {
        val jsonObject: MutableMap<String, Any?> = HashMap()
        // This event carries only total_time; it has none of the $url, $title or module keys the
        // other methods add.
        jsonObject["total_time"] = playerTime
        val utRequest = UTRequest("publish_player_time")
        utRequest.addProperties(jsonObject)
        utRequest.commit()
    }
}
