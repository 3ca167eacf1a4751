/*
 * Builds one Bundle per chat-screen event and hands it, with the caller's Context and an event
 * name, to AnalyticsHolder.PlusSamplesKeyboard. Every public method has the same shape. It puts an
 * ActionValues entry under BundleKeys.ACTION, adds at most one extra string (entrance or content),
 * then makes the call. The object keeps no fields, so the methods may be called in any order.
 */
package com.mellador.vpn.conversation

import android.content.Context
import android.os.Bundle

import com.mellador.vpn.RelayLinkageCaptures.HumanInvertThumbnail.AnalyticsHolder

object Complaisant {
    // 页面
    object Pages {
        const val HOME = "Home"
        const val SUMMARY = "Summary"
        const val MESSAGE = "Message"
    }

    // 事件名
    object EventNames {
        /**
         * Passed as the second argument of PlusSamplesKeyboard. Each method pairs one of these
         * with the matching ActionValues entry; for example, clickBack sends CLICK_BACK with
         * 50_click_back.
         */
        const val ENTRANCE_SHOW = "ud_chat_entrance_show"
        const val PAGE_SHOW = "ud_chat_page_show"
        const val RECV_MSG = "ud_chat_page_recv_msg"
        const val INPUT_CONTENT = "ud_chat_page_input_content"
        const val CLICK_BACK = "ud_chat_page_click_back"
        const val CLICK_RECOMMEND = "ud_chat_page_click_recommend"
        const val CLICK_INSPIRATION = "ud_chat_page_click_inspiration"
    }

    // 参数键
    object BundleKeys {
        /**
         * Every method sets ACTION. Only showEntrance and showPage set ENTRANCE, and only
         * inputContent sets CONTENT.
         */
        const val ACTION = "action"
        const val ENTRANCE = "entrance"
        const val CONTENT = "content"
    }

    // 行为值
    object ActionValues {
        /**
         * Stored under BundleKeys.ACTION, so the bundle names the event again alongside the event
         * name passed to the call.
         */
        const val SHOW_ENTRANCE = "01_show_entrance"
        const val SHOW_PAGE = "10_show_page"
        const val INPUT_CONTENT = "20_input_content"
        const val CLICK_RECOMMEND = "21_click_recommend"
        const val CLICK_INSPIRATION = "22_click_inspiration"
        const val CLICK_BACK = "50_click_back"
        const val RECV_MSG = "60_recv_msg"
    }


    // 入口展示
    fun showEntrance(context: Context, entrance: String) {
        // showEntrance and showPage build the same two keys and differ only in event name and
        // action value; the entrance string goes in unchanged.
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.SHOW_ENTRANCE)
            putString(BundleKeys.ENTRANCE, entrance)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.ENTRANCE_SHOW,
            data
        )
    }

    // 页面显示
    fun showPage(context: Context, entrance: String) {
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.SHOW_PAGE)
            putString(BundleKeys.ENTRANCE, entrance)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.PAGE_SHOW,
            data
        )
    }

    // 消息接收
    fun recvMsg(context: Context) {
        // recvMsg, clickBack, clickRecommend and clickInspiration each send a bundle that holds
        // only the action key.
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.RECV_MSG)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.RECV_MSG,
            data
        )
    }

    // 用户输入内容
    fun inputContent(context: Context, content: String) {
        // The content string is stored as given, with no trimming, empty check or length limit in
        // this method.
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.INPUT_CONTENT)
            putString(BundleKeys.CONTENT, content)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.INPUT_CONTENT,
            data
        )
    }

    // 返回点击
    fun clickBack(context: Context) {
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.CLICK_BACK)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.CLICK_BACK,
            data
        )
    }

    // 推荐点击
    fun clickRecommend(context: Context) {
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.CLICK_RECOMMEND)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.CLICK_RECOMMEND,
            data
        )
    }

    // 灵感点击
    fun clickInspiration(context: Context) {
        val data = Bundle().apply {
            putString(BundleKeys.ACTION, ActionValues.CLICK_INSPIRATION)
        }
        AnalyticsHolder.PlusSamplesKeyboard(
            context,
            EventNames.CLICK_INSPIRATION,
            data
        )
    }
}
