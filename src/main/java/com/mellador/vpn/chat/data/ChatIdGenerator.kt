package com.mellador.vpn.chat.data

import java.util.UUID

/** Makes the ids of new conversations. */
object ChatIdGenerator {
    fun newConversationId(): String = UUID.randomUUID().toString().replace("-", "")
}
