/*
 * Pairs a non-null integer id with a name, both mutable and serializable.
 */
package app.model

import java.io.Serializable

class NamedId(
    var id: Int,
    var name: String
) : Serializable
