/*
 * Groups the string tokens used for chat into four nested objects: message kinds, content kinds,
 * stream states and model names. Each value is a plain case-sensitive string, so any token
 * compared against it must match exactly.
 */
package com.mellador.vpn.TimerBeaconsSegmented.LorleLio.MenLargerReusable

/**
 * 聊天相关常量
 */
object ChatConstants {
    /**
     * 消息类型常量
     */
    object MessageTypes {
        const val USER = "user"
        const val SERVER = "server"
        const val WAIT = "wait"
        const val NEW_CONVERSATION = "new_conversation"
        const val PRESET = "preset"
        const val MODEL_SELECT = "model_select"
        const val MODEL_INFO = "model_info"
        const val GPT_ANSWER_SUGGEST = "gpt_answer_suggest"
        const val GPT_ROB = "gpt_rob"
        const val GUIDE_QUESTION = "guide_question"
    }

    /**
     * 内容类型常量
     */
    object ContentTypes {
        const val TEXT = "text"
        const val IMG = "img"
        const val RECORD = "record"
        const val INTERRUPT_ERROR_TIP = "interrupt_error_tip"
        const val INTERRUPT_ERROR = "interrupt_error"
        const val SUGGEST = "suggest"
        const val CODE = "code"
        const val VIP_TIP = "vip_tip"
    }

    /**
     * 流状态常量
     */
    object StreamStatus {
        /**
         * Every failure state begins with fail, for example fail_network, so the plain FAIL and
         * its four variants share that prefix.
         */
        const val EMPTY = "empty"
        const val GENERATING = "generating"
        const val SUCCESS = "success"
        const val FAIL = "fail"
        const val FAIL_INTERRUPT_ERROR = "fail_interrupt_error"
        const val FAIL_SERVER_BUSY = "fail_server_busy"
        const val FAIL_SERVER_ERROR = "fail_server_error"
        const val FAIL_NETWORK = "fail_network"
    }

    /**
     * 模型名称常量
     */
    object ModelNames {
        /**
         * Unlike the lowercase snake_case tokens above, these keep upper case, a hyphen and a dot,
         * such as GPT-3.5.
         */
        const val GPT_3_5 = "GPT-3.5"
        const val GPT_4 = "GPT-4"
    }
}
