/*
 * Turns LiveData into a one-shot event channel: every observer is wrapped, and a wrapper forwards
 * a value only after setValue marks it pending, so a new observer does not get the last value
 * replayed. With PreferFirstObserver, a value set while no observer exists is kept for the first
 * later observe call.
 */
package com.bribeza.live.event.core

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEvent<T>(
    private val config: LiveEventConfig = LiveEventConfig.Normal
) : MutableLiveData<T>() {

    /**
     * Holds one wrapper per caller observer, matched by identity. It is used to drop repeat
     * registrations and to mark every wrapper pending in setValue.
     */
    private val observers = ArraySet<WrappedObserver<in T>>()

    /**
     * 标记是否有待处理的新值，在模式 [LiveEventConfig.PreferFirstObserver] 下使用
     */
    private var pending = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrappedObserver = observers.find { it.observer === observer }
        // Registering the same observer instance again is ignored silently, even if the owner is
        // different.
        wrappedObserver?.let { return }
        WrappedObserver(observer).apply {
            // A value that was set while nothing observed goes only to the first observe call.
            // observeForever does not use this flag.
            if (pending) {
                pending = false
                markPending()
            }
            observers.add(this)
            super.observe(owner, this)
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrappedObserver = observers.find { it.observer === observer }
        wrappedObserver?.let { return }
        WrappedObserver(observer).apply {
            observers.add(this)
            super.observeForever(this)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // 模式为 [LiveEventConfig.PreferFirstObserver] 且当前无观察者时，只处理第一个有观察者订阅的事件
        if (config == LiveEventConfig.PreferFirstObserver && observers.isEmpty()) {
            pending = true
        }
        observers.forEach { it.markPending() }
        super.setValue(value)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // LiveData passes the wrapper itself here when an owner is destroyed. A caller's own
        // observer is found below by equality, and only the first match is removed.
        if (observer is WrappedObserver && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            val realObserver = wrapper.observer
            if (realObserver == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    private class WrappedObserver<T>(
        val observer: Observer<in T>
    ) : Observer<T> {

        /**
         * This is false for a new wrapper, so the value replayed on attach is dropped unless
         * markPending ran first.
         */
        private var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
