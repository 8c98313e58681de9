package com.alrolio.base.datahandling

/**
 * ResultObserver for the answers of the streaming servers the app reaches by their own URL.
 */
abstract class TokenServerResultObserver<T> : ResultObserver<T>()
