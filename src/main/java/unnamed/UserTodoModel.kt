package unnamed

data class UserTodoModel(
    val adminInfoId: String,
    val adminMainDivisionCode: String,
    val subDivisionCode: String,
    val adminDivisionName: String,
    val adminCityCode: String,
    val adminRegionCode: String,
    val lightThemeTagImageUrl: String,
    val darkThemeTagImageUrl: String,
    val bannerImageUrl: String,
    val title: String,
    val subTitle: String,
    val tagName: String,
    val buttonUseYn: String,
    val buttonName: String,
    val todoLinkModel: TodoLinkModel,
    val customerTypeByCode: String,
    val colorCodeName: String,
    val lightThemeColorCodeName: String,
    val darkThemeColorCodeName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserTodoModel) return false

        if (adminInfoId != other.adminInfoId) return false
        if (adminMainDivisionCode != other.adminMainDivisionCode) return false
        if (subDivisionCode != other.subDivisionCode) return false
        if (adminDivisionName != other.adminDivisionName) return false
        if (adminCityCode != other.adminCityCode) return false
        if (adminRegionCode != other.adminRegionCode) return false
        if (lightThemeTagImageUrl != other.lightThemeTagImageUrl) return false
        if (darkThemeTagImageUrl != other.darkThemeTagImageUrl) return false
        if (bannerImageUrl != other.bannerImageUrl) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (tagName != other.tagName) return false
        if (buttonUseYn != other.buttonUseYn) return false
        if (buttonName != other.buttonName) return false
        if (todoLinkModel != other.todoLinkModel) return false
        if (customerTypeByCode != other.customerTypeByCode) return false
        if (colorCodeName != other.colorCodeName) return false
        if (lightThemeColorCodeName != other.lightThemeColorCodeName) return false
        if (darkThemeColorCodeName != other.darkThemeColorCodeName) return false

        return true
    }

    /**
     * Covers the same properties as equals, which keeps equal objects at equal hash codes as
     * hash-based collections require.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, so if adminInfoId hashes to 1 and
        // adminMainDivisionCode to 2, the result after the next line is 33; Int overflow wraps
        // silently.
        var result = adminInfoId.hashCode()
        result = result * 31 + adminMainDivisionCode.hashCode()
        result = result * 31 + subDivisionCode.hashCode()
        result = result * 31 + adminDivisionName.hashCode()
        result = result * 31 + adminCityCode.hashCode()
        result = result * 31 + adminRegionCode.hashCode()
        result = result * 31 + lightThemeTagImageUrl.hashCode()
        result = result * 31 + darkThemeTagImageUrl.hashCode()
        result = result * 31 + bannerImageUrl.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subTitle.hashCode()
        result = result * 31 + tagName.hashCode()
        result = result * 31 + buttonUseYn.hashCode()
        result = result * 31 + buttonName.hashCode()
        result = result * 31 + todoLinkModel.hashCode()
        result = result * 31 + customerTypeByCode.hashCode()
        result = result * 31 + colorCodeName.hashCode()
        result = result * 31 + lightThemeColorCodeName.hashCode()
        result = result * 31 + darkThemeColorCodeName.hashCode()
        return result
    }

    override fun toString(): String {
        // The four division fields after adminMainDivisionCode are appended without labels.
        val fmt = "adminInfoId=%s, adminMainDivisionCode=%s%s%s%s%s, lightThemeTagImageUrl=%s, darkThemeTagImageUrl=%s, bannerImageUrl=%s, title=%s, subTitle=%s, tagName=%s, buttonUseYn=%s, buttonName=%s, todoLinkModel=%s, customerTypeByCode=%s, colorCodeName=%s, lightThemeColorCodeName=%s, darkThemeColorCodeName=%s"
        return "UserTodoModel(" + fmt.format(
        adminInfoId, adminMainDivisionCode, subDivisionCode,
        adminDivisionName, adminCityCode, adminRegionCode, lightThemeTagImageUrl, darkThemeTagImageUrl, bannerImageUrl, title,
        subTitle, tagName, buttonUseYn, buttonName, todoLinkModel, customerTypeByCode, colorCodeName, lightThemeColorCodeName,
        darkThemeColorCodeName
    ) + ")"
    }
}
