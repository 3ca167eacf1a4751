package com.mellador.vpn.chat.data.response

// Replies of the chat endpoints that the app declares but whose fields it never reads.
class PurchaseResourceResponse
class ChatResponse
class ChatSuggestResponse
class ChatToolListResponse
class CreateResultResponse
class IndexQaResponse
class InterestListResponse
class SpeechToTextResponse
class UploadUrlResponse
