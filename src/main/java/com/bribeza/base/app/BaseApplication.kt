package com.bribeza.base.app

import android.app.Application

/** Smallest form for the net branch; the merger's copy replaces it. */
open class BaseApplication : Application()
