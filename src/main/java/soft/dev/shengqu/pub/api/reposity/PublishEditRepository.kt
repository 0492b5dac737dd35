/*
 * Wraps a PublishApi in a BaseModel subclass, exposing it through the public api property.
 */
package soft.dev.shengqu.pub.api.reposity

import app.network2.PublishApi
import soft.dev.shengqu.common.base.BaseModel

class PublishEditRepository(
    val api: PublishApi
) : BaseModel() {

    companion object {
        @Volatile private var INSTANCE: PublishEditRepository? = null
    }

}
