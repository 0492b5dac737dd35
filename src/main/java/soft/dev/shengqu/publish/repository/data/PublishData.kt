/*
 * Declares an empty class that only marks itself as Serializable.
 */
package soft.dev.shengqu.publish.repository.data

import java.io.Serializable

class PublishData : Serializable
