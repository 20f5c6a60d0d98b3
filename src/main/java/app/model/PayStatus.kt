/*
 * Wraps a single mutable, non-null boolean flag in a Serializable object.
 */
package app.model

import java.io.Serializable

class PayStatus(var isPay: Boolean) : Serializable
