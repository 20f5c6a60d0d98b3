/*
 * Carries six required contact strings; as a data class, equality compares all six.
 */
package app.mine

import java.io.Serializable

data class ServiceBean(
    val officeName: String,
    val officeQRCode: String,
    val wxQRCode: String,
    val phone: String,
    val wxUrl: String,
    val officeUrl : String
) : Serializable
