/*
 * Holds one page of material records plus page counters as plain mutable properties, each starting
 * as null until assigned. The outer class and both nested classes implement Serializable, so a
 * whole page, with its materials and their nested objects, can be written out through Java
 * serialization in one go.
 */
package app.college.material

import java.io.Serializable

class MaterialPage : Serializable {
    /**
     * Java serialization walks this list, so the list implementation itself must be serializable,
     * as well as every Material in it.
     */
    var collegeMaterials: List<Material>? = null
    var dataCount: Int? = null
    var dataSum: Int? = null
    var pageCount: Int? = null
    var pageIdx: Int? = null
    var pageSize: Int? = null

    class Material : Serializable {
        /**
         * Elements are typed Any, so at runtime each must be Serializable or writing the page
         * fails.
         */
        var catalogue: List<Any>? = null
        var categoryId: Int? = null
        var categoryName: String? = null
        var courseType: Int? = null
        var cover: String? = null
        var coverOrigin: String? = null
        var feeType: Int? = null
        var good: MaterialGood? = null
        var goodId: Int? = null
        var goodName: String? = null
        var id: Int? = null
        var pan: MaterialPan? = null
        var panId: Int? = null
        var panSecret: String? = null
        var panUrl: String? = null
        var pay: Boolean? = null
        var quantity: Int? = null
        var recommend: Boolean? = null
        var reputation: String? = null
        var subtitle: String? = null
        var title: String? = null
        var valid: Boolean? = null
        var video: Any? = null
        var videoOrigin: String? = null
        var weight: Int? = null

        class MaterialPan : Serializable {
            var code: String? = null
            var fileId: String? = null
            var fileName: String? = null
            var guide: String? = null
            var id: Int? = null
            var nickname: String? = null
            var qrCode: String? = null
        }

        class MaterialGood : Serializable {
            var actualPrice: Int? = null
            var allPassPrice: Int? = null
            var desc: String? = null
            var id: Int? = null
            var lifeTimePrice: Int? = null
            var price: Int? = null
            var rank: Int? = null
        }
    }
}
