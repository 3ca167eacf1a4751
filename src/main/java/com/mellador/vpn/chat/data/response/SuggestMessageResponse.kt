/*
 * Suggested replies, grouped by string key into lists of texts, empty when absent.
 */
package com.mellador.vpn.chat.data.response

import com.google.gson.annotations.SerializedName

data class SuggestMessageResponse(@SerializedName("messages") var messages: Map<String, List<SuggestMessage>> = emptyMap())

data class SuggestMessage(@SerializedName("text") var text: String = "")
