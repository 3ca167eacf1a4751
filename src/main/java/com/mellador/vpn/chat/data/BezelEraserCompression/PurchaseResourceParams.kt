package com.mellador.vpn.chat.data.BezelEraserCompression

/** Parameters of the purchase-resource request. */
class PurchaseResourceParams
