package cloud.ixmerio.sdk.common

/**
 * Represents a user within the IxmeRio common SDK.
 *
 * @property userId The ID of the user.
 * @property userName The display name of the user.
 * @property age The age of the user.
 * @property gender The gender of the user. Nullable.
 * @property userScore The score of the user. Nullable.
 * @property custom Extra values that are merged into [toMap].
 */
class IxmeRioCommonUser(
    val userId: String,
    var userName: String? = null,
    var age: Int? = null,
    var gender: IxmeRioCommonUserGender? = null,
    var userScore: Int? = null,
    custom: Map<String, Any?>? = mutableMapOf(),
) {
    /**
     * custom starts as null here, not as the primary constructor's empty map.
     */
    constructor(userId: String) : this(userId, null, null, null, null, null)

    // The setter keeps its own copy; null becomes an empty map.
    var custom: Map<String, Any?>? = custom
        set(value) {
            field = LinkedHashMap<String, Any?>().apply {
                putAll(value ?: emptyMap())
            }
        }

    /**
     * The component functions allow destructuring in constructor parameter order.
     */
    operator fun component1(): String = userId

    operator fun component2(): String? = userName

    operator fun component3(): Int? = age

    operator fun component4(): IxmeRioCommonUserGender? = gender

    operator fun component5(): Int? = userScore

    operator fun component6(): Map<String, Any?>? = custom

    fun copy(
        userId: String = this.userId,
        userName: String? = this.userName,
        age: Int? = this.age,
        gender: IxmeRioCommonUserGender? = this.gender,
        userScore: Int? = this.userScore,
        custom: Map<String, Any?>? = this.custom,
    ): IxmeRioCommonUser {
        // Constructor arguments skip the custom setter, so the copy holds this user's custom map
        // instance rather than a new one.
        return IxmeRioCommonUser(userId, userName, age, gender, userScore, custom)
    }

    fun toMap(): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("userId", userId)
            put("userName", userName)
            put("age", age)
            // Gender is written as its text, or null when unset.
            put("gender", gender?.text)
            put("userScore", userScore)
            // Custom entries go in last, so a custom key such as "userId" replaces the built-in
            // value.
            putAll(custom ?: emptyMap())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxmeRioCommonUser) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (age != other.age) return false
        if (gender != other.gender) return false
        if (userScore != other.userScore) return false
        // A null custom and an empty custom map are not equal, so such users differ.
        return custom == other.custom
    }

    /**
     * Uses the same six fields as equals, keeping equal users at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (userScore?.hashCode() ?: 0)
        result = 31 * result + (custom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IxmeRioCommonUser(userId=$userId, userName=$userName, age=$age, gender=$gender, userScore=$userScore, custom=$custom)"
    }

    companion object {
        /**
         * Lists only the built-in keys of toMap, in the same order, without any custom keys.
         */
        fun toKey(): List<String> {
            return listOf(
                "userId",
                "userName",
                "age",
                "gender",
                "userScore",
            )
        }
    }
}
