/*
 * Holds the process-wide IAppParams. If init was never called or was given null, getParams
 * installs a fallback whose createCommonParams returns null.
 */
package com.bribeza.networklibrary.common.model

object AppParamsFactory {
    @Volatile
    private var params: IAppParams? = null

    fun getParams(): IAppParams {
        if (params == null) {
            params = object : IAppParams {
                override fun createCommonParams(): Any? = null
            }
        }
        return params!!
    }

    fun init(params: IAppParams?) {
        this.params = params
    }


    interface IAppParams {
        fun createCommonParams(): Any?
    }
}
