package app.chat.adapter

import soft.dev.shengqu.common.db.CommonMessage

/** The rows a message item is bound among. */
interface MessageDataSource {
    val messages: List<CommonMessage>
}
