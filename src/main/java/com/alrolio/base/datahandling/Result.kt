package com.alrolio.base.datahandling

import com.alrolio.base.api.model.Error

/**
 * The outcome of one request or database write: data when it worked, otherwise the app's Error.
 */
class Result<out T>(val data: T?, val error: Error?)
