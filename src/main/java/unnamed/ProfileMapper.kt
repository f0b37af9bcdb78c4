/*
 * Turns a profile response into M310ResponseData by first converting its profile field to a JSON
 * string and then decoding that string with a Json instance that is built anew on each call.
 */
@file:JvmName("ProfileMapper")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.ProfileDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M310ResponseData

import kotlinx.serialization.json.Json

/**
 * 프로필 조회 응답을 디코딩한 뒤 Data 계층 모델로 변환한다.
 */
fun toData(dto: ProfileDto): M310ResponseData {
    // 조회한 사용자의 정보는 디코딩이 필요함.
    val jsonString = dto.profile.decodeToJson()
    // Unknown keys are skipped and enum names match in any case, but with coercion off, a null or
    // unknown enum value for a non-null field makes decoding throw.
    val json = Json {
        coerceInputValues = false
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        serializersModule = SupportVcPeriodModule
        classDiscriminator = Json.Default.configuration.classDiscriminator
        decodeEnumsCaseInsensitive = true
    }
    return json.decodeFromString<M310ResponseData>(jsonString)
}
