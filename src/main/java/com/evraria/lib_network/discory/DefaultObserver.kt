package com.evraria.lib_network.discory

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Hands a reply to [onSuccess] and any failure, as its message, to [onError]. */
abstract class DefaultObserver<T : Any> : Observer<T> {
    abstract fun onSuccess(response: T)
    abstract fun onError(message: String)

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) = onSuccess(t)

    override fun onError(e: Throwable) = onError(e.message ?: e.toString())

    override fun onComplete() {}
}
