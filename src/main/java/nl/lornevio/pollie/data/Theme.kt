/*
 * Branding values, all nullable; only id is fixed after construction.
 */
package nl.lornevio.pollie.data

data class Theme(
    val id: String?,
    var primaryColor: String?,
    var brandImage: String?,
    var brandImageBase64: String?,
    var brandImagePath: String?
) : java.io.Serializable {

}
