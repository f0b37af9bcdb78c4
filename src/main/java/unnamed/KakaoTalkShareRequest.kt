/*
 * Holds the eight values of a share request as an immutable value object with read accessors, a
 * copy method and value-based equality, hashing and text. The copy method takes its defaults from
 * the read accessors, and equals and hashCode use the same eight fields, so equal requests always
 * hash alike.
 */
package unnamed

class KakaoTalkShareRequest(
    val title: String,
    val bizUrl: String,
    val imgUrl: String,
    val buttonName: String,
    val from: String,
    val desc: String,
    val imageWidth: Int,
    val imageHeight: Int
) {

    /**
     * Each read accessor returns its constructor property unchanged, and the copy method below
     * uses them as its default arguments.
     */
    fun readTitle(): String = title
    fun readBizUrl(): String = bizUrl
    fun readImgUrl(): String = imgUrl
    fun readButtonName(): String = buttonName
    fun readFrom(): String = from
    fun readDesc(): String = desc
    fun readImageWidth(): Int = imageWidth
    fun readImageHeight(): Int = imageHeight

    // Returns a copy with the given fields replaced.
    public fun KaKaoTalkShareRequest(
        title: String = this.readTitle(),
        bizUrl: String = this.readBizUrl(),
        imgUrl: String = this.readImgUrl(),
        buttonName: String = this.readButtonName(),
        from: String = this.readFrom(),
        desc: String = this.readDesc(),
        imageWidth: Int = this.readImageWidth(),
        imageHeight: Int = this.readImageHeight()
    ): KakaoTalkShareRequest {
        // Every omitted argument defaults to this instance's value, so passing only title gives a
        // new request that differs in title alone. This instance is never changed.
        return KakaoTalkShareRequest(
            title = title,
            bizUrl = bizUrl,
            imgUrl = imgUrl,
            buttonName = buttonName,
            from = from,
            desc = desc,
            imageWidth = imageWidth,
            imageHeight = imageHeight
        )
    }

    /**
     * Checks identity first, then type, then each field in declaration order, and returns false at
     * the first mismatch. Strings are compared by content through ==.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is KakaoTalkShareRequest) { return false }
        if (!(title == other.title)) { return false }
        if (!(bizUrl == other.bizUrl)) { return false }
        if (!(imgUrl == other.imgUrl)) { return false }
        if (!(buttonName == other.buttonName)) { return false }
        if (!(from == other.from)) { return false }
        if (!(desc == other.desc)) { return false }
        if (!(imageWidth == other.imageWidth)) { return false }
        if (!(imageHeight == other.imageHeight)) { return false }
        return true
    }

    /**
     * Folds the same eight fields as equals with multiplier 31, and Int overflow wraps. With r as
     * the result after desc, imageWidth 2 and imageHeight 3 give 31 * (31 * r + 2) + 3.
     */
    public override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + bizUrl.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + buttonName.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + imageWidth.hashCode()
        result = 31 * result + imageHeight.hashCode()
        return result
    }

    public override fun toString(): String = "KaKaoTalkShareRequest(" +
                "title=" + title + "" +
                bizUrl + "" +
                ", imgUrl=" + imgUrl + "" +
                ", buttonName=" + buttonName + "" +
                ", from=" + from + "" +
                ", desc=" + desc + "" +
                ", imageWidth=" + imageWidth + "" +
                ", imageHeight=" + imageHeight + "" +
                ")"
}
