/*
 * Reshapes a verifiable-presentation request before it goes to the SDK, either as a JSON string
 * (buildPresentationJson) or as an AvailableCredentialInfo object (selectCredential). Both paths
 * read the same selection JSON: parseTargetVcTypeCodes gives the VC type codes to keep,
 * parsePrivacySelection gives the optional privacy codes allowed per parent, and parseAuthTypes
 * gives auth types. When presentType is 1, the candidate list is cut to one VC found through
 * matchesTargetVcType, which also tries alias resolution, and that VC's optional privacy list is
 * narrowed. The object keeps no state between calls apart from the shared gson instance used for
 * output.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo
import com.dalleria.omnione.wallet.data.model.vp.AvailableVcInfo

// VC 선택과 관련된 프라이빗 데이터 정리를 위한 헬퍼 객체
object VcSelectionResolver {

    // optionalPrivacy 선택값을 parent 기준으로 운반
    data class OptionalPrivacySelection(
        // key: parent 식별자
        // value: 해당 parent에서 선택된 optionalPrivacy code 목록
        val byParentId: Map<String, Set<String>>,
        // 모든 parent의 선택값을 합친 집합
        val all: Set<String>
    ) {
        // parent 식별자로 매칭되는 optionalPrivacy 집합을 찾는다.
        // 식별자가 없거나 매칭이 없으면 all을 fallback으로 반환한다.
        fun findByParentId(vcType: String?): Set<String> {
            // A null id skips the map, and an id with no entry falls through to all. For example,
            // with byParentId = {A: {x}} and all = {x, y}, "A" returns {x}, while "B" or null
            // returns {x, y}. An entry holding an empty set is returned as it is and is not
            // replaced by all.
            if (vcType != null) {
                byParentId[vcType]?.let { return it }
            }
            return all
        }
    }

    // 선택 JSON과 인증 타입 값으로 SDK 입력용 VP JSON 문자열을 만든다.
    fun buildPresentationJson(
        selectionJson: String,
        presentationJson: String,
        usePrimaryAuthType: Boolean,
        overrideAuthTypes: Boolean = false,
        authTypes: List<String> = emptyList()
    ): String {
        // 원본 VP JSON을 편집/출력용으로 파싱
        val jsonObject: JsonObject = JsonParser.parseString(presentationJson).asJsonObject.deepCopy()
        // Auth types are read and written under this key; parseAuthTypes uses the same STLbgcz
        // call, so both functions address the same field.
        val authTypeKey = STLbgcz.STLbgds(-799647404, 575130858, 1722157297, byteArrayOf(), false)
        val authTypeElement = jsonObject.get(authTypeKey)
        // 인증 타입이 비어 있거나 덮어쓰기를 요청하면 전달받은 값(없으면 기본값)으로 채운다.
        if (overrideAuthTypes || authTypeElement == null || authTypeElement.isJsonNull ||
            (authTypeElement.isJsonArray && authTypeElement.asJsonArray.size() == 0)
        ) {
            // A non-empty authTypes list from the caller wins; only when it is empty is a single
            // default chosen by usePrimaryAuthType.
            val resolvedAuthTypes = authTypes.ifEmpty {
                listOf(
                    if (usePrimaryAuthType) {
                        STLbgcz.STLbgdp(byteArrayOf(-94, 58, 72), 1512605692, -1627283356, 1449780206, false)
                    } else {
                        STLbgcz.STLbgdr(1556420231, -184180135, byteArrayOf(72, -4, 50), -850328541, false)
                    }
                )
            }
            // The array is rebuilt from scratch and replaces the existing value, so
            // overrideAuthTypes discards whatever list was present.
            val authTypeArray = JsonArray()
            for (authType in resolvedAuthTypes) {
                authTypeArray.add(authType)
            }
            jsonObject.add(authTypeKey, authTypeArray)
        }

        // Both parsers absorb a malformed selection JSON: it gives an empty target set and a null
        // privacy selection, so the code below keeps the first VC and leaves optional privacy
        // untouched.
        val targetVcTypeCodes = parseTargetVcTypeCodes(selectionJson)
        val privacySelection = parsePrivacySelection(selectionJson)
        // A missing presentType becomes -1, which never equals 1, so the VC list is then left as
        // received.
        val presentType = jsonObject.get("presentType")?.asInt ?: -1
        val vcInfosElement = jsonObject.get(STLbgcz.STLbgds(-1129487190, 1125017215, -784603216, byteArrayOf(), false))
        // 단일 제출(presentType 1)이면 대상 VC 한 건만 남긴다.
        if (presentType == 1 && vcInfosElement != null && vcInfosElement.isJsonArray &&
            vcInfosElement.asJsonArray.size() > 0
        ) {
            val vcInfos = vcInfosElement.asJsonArray
            // Picks the first candidate in array order whose type code matches any target, either
            // directly or after alias resolution; non-object entries and entries without the code
            // are skipped.
            var selectedVc = vcInfos.firstOrNull { element ->
                val vcTypeCode = element.takeIf { it.isJsonObject }?.asJsonObject
                    ?.get(STLbgcz.STLbgdm(byteArrayOf(), 1244587802, -1068199832, false))
                    ?.asString
                vcTypeCode != null && matchesTargetVcType(vcTypeCode, targetVcTypeCodes)
            }
            if (selectedVc == null) {
                // 대상이 지정되었는데 일치하는 후보가 없으면 진행하지 않는다.
                if (targetVcTypeCodes.isNotEmpty()) {
                    val candidateVcTypeCodes = vcInfos.mapNotNull { element ->
                        element.takeIf { it.isJsonObject }?.asJsonObject
                            ?.get(STLbgcz.STLbgdm(byteArrayOf(), 1244587802, -1068199832, false))
                            ?.asString
                    }
                    AppLogger.log(
                        "[MID_FLOW][VP] selected VC does not match SDK candidates targetVcTypeCodes=$targetVcTypeCodes, candidateVcTypeCodes=$candidateVcTypeCodes"
                    )
                    // error() throws IllegalStateException, so the caller gets no JSON at all when
                    // the requested VC is not among the candidates.
                    error(STLbgcz.STLbgdv(-1699960407, -284232493, byteArrayOf(), -398873472, 883460974, false))
                }
                // With no targets requested, the first candidate is used whatever its type.
                selectedVc = vcInfos[0]
            }
            // The copy is edited and then stored as the only element of a new array, which
            // replaces the whole candidate list.
            val selectedObject = selectedVc.deepCopy().asJsonObject
            writeOptionalPrivacy(selectedObject, privacySelection)
            jsonObject.add(
                STLbgcz.STLbgds(-1129487190, 1125017215, -784603216, byteArrayOf(), false),
                JsonArray().apply { add(selectedObject) }
            )
        }
        // The result is pretty-printed by the shared gson instance.
        return gson.toJson(jsonObject)
    }

    // 후보 AvailableCredentialInfo를 선택 JSON 기준으로 정리한다.
    // 단일 제출(presentType 1)이면 대상 VC 한 건만 남기고, 대상이 있는데 일치하지 않으면 예외를 던진다.
    fun selectCredential(
        credentialInfo: Any?,
        selectionJson: String,
        usePrimaryAuthType: Boolean,
        authTypes: List<String> = emptyList()
    ): AvailableCredentialInfo? {
        // Any value that is not an AvailableCredentialInfo, including null, yields null rather
        // than an exception.
        val sourceInfo = credentialInfo as? AvailableCredentialInfo ?: return null
        val targetVcTypeCodes = parseTargetVcTypeCodes(selectionJson)
        val privacySelection = parsePrivacySelection(selectionJson)
        // 선택 JSON의 인증 타입 → 호출자 제공 값 → 기본값 순으로 사용한다.
        val resolvedAuthTypes = parseAuthTypes(selectionJson).ifEmpty { authTypes }.ifEmpty {
            listOf(
                if (usePrimaryAuthType) {
                    STLbgcz.STLbgdp(byteArrayOf(), 1512605692, -1627283356, 1449780206, false)
                } else {
                    STLbgcz.STLbgdr(1556420231, -184180135, byteArrayOf(), -850328541, false)
                }
            )
        }
        // filterCredentialInfo copies every VC without privacy narrowing; the auth type list is
        // then overwritten with a fresh ArrayList of the resolved values.
        val filteredInfo = filterCredentialInfo(sourceInfo)
        filteredInfo.authType = ArrayList(resolvedAuthTypes)
        if (filteredInfo.presentType == 1) {
            // Candidates are taken from sourceInfo, not from the copy, and the chosen one is
            // copied again with the privacy selection applied.
            val vcInfos = sourceInfo.vcInfos
            if (vcInfos != null && vcInfos.isNotEmpty()) {
                var selectedVc = vcInfos.firstOrNull { vcInfo ->
                    val vcTypeCode = vcInfo.vcTypeCode?.name
                    vcTypeCode != null && matchesTargetVcType(vcTypeCode, targetVcTypeCodes)
                }
                if (selectedVc == null) {
                    if (targetVcTypeCodes.isNotEmpty()) {
                        val candidateVcTypeCodes = vcInfos.mapNotNull { it.vcTypeCode?.name }
                        AppLogger.log(
                            "[MID_FLOW][VP] selected SDK credential does not match target targetVcTypeCodes=$targetVcTypeCodes, candidateVcTypeCodes=$candidateVcTypeCodes"
                        )
                        error(STLbgcz.STLbgdv(-1699960407, -284232493, byteArrayOf(), -398873472, 883460974, false))
                    }
                    selectedVc = vcInfos.first()
                }
                // Here the result holds exactly one VC; when presentType is not 1, or vcInfos is
                // null or empty, every copied VC is kept with its full optional list.
                filteredInfo.vcInfos = arrayListOf(filterVcInfo(selectedVc, privacySelection))
                return filteredInfo
            }
        }
        return filteredInfo
    }

    // 선택값이 있거나, 두 JSON의 인증 타입 목록에 특정 타입이 들어 있으면 true.
    fun shouldSkipSelection(selectionJson: String, presentationJson: String, selection: String?): Boolean {
        // A non-blank selection returns before either JSON is parsed.
        if (!selection.isNullOrBlank()) {
            return true
        }
        // The same two STLbgcz values are compared case-insensitively, first in the selection JSON
        // and then in the presentation JSON; a parse failure counts as no match.
        if (parseAuthTypes(selectionJson).any { authType ->
                authType.equals(
                    STLbgcz.STLbgdp(byteArrayOf(), 1512605692, -1627283356, 1449780206, false),
                    ignoreCase = true
                ) || authType.equals(
                    STLbgcz.STLbgds(-1748089158, 1191690028, -1340112830, byteArrayOf(), false),
                    ignoreCase = true
                )
            }
        ) {
            return true
        }
        return parseAuthTypes(presentationJson).any { authType ->
            authType.equals(
                STLbgcz.STLbgdp(byteArrayOf(), 1512605692, -1627283356, 1449780206, false),
                ignoreCase = true
            ) || authType.equals(
                STLbgcz.STLbgds(-1748089158, 1191690028, -1340112830, byteArrayOf(), false),
                ignoreCase = true
            )
        }
    }

    // 선택 JSON의 인증 타입 목록을 반환한다.
    // 목록이 비어 있으면 선택값이 없을 때만 기본 인증 타입 하나를 돌려준다.
    fun getAcceptedPrivacyKeys(
        selectionJson: String,
        usePrimaryAuthType: Boolean,
        selection: String?
    ): List<String> {
        // For example, auth types [A] in the selection JSON return [A] whatever the selection; no
        // auth types plus selection "x" return an empty list; no auth types and no selection
        // return the single default picked by usePrimaryAuthType.
        val authTypes = parseAuthTypes(selectionJson)
        if (authTypes.isNotEmpty()) return authTypes

        if (!selection.isNullOrBlank()) return emptyList()

        val defaultAuthType = if (usePrimaryAuthType) {
            STLbgcz.STLbgdp(byteArrayOf(-94, 58, 72), 1512605692, -1627283356, 1449780206, false)
        } else {
            STLbgcz.STLbgdr(1556420231, -184180135, byteArrayOf(72, -4, 50), -850328541, false)
        }
        return listOf(defaultAuthType)
    }

    // 선택 JSON에서 인증 타입 문자열 목록을 읽는다. 파싱에 실패하면 빈 목록.
    fun parseAuthTypes(selectionJson: String): List<String> {
        // Invalid JSON, a non-object root or a non-array value makes runCatching give null, and a
        // missing key also gives null; both end as an empty list. Non-primitive array entries are
        // dropped.
        val authTypes = runCatching {
            JsonParser.parseString(selectionJson).asJsonObject
                .getAsJsonArray(STLbgcz.STLbgds(-799647404, 575130858, 1722157297, byteArrayOf(), false))
                ?.mapNotNull { element -> element.takeIf { it.isJsonPrimitive }?.asString }
        }.getOrNull()
        return authTypes ?: emptyList()
    }

    // VC JSON의 optionalPrivacy를 parent별 선택값에 포함된 코드만 남기도록 다시 쓴다.
    private fun writeOptionalPrivacy(
        jsonObject: JsonObject,
        optionalPrivacySelection: OptionalPrivacySelection?
    ) {
        // With no parsed selection, the VC's optional list stays exactly as received.
        if (optionalPrivacySelection == null) return
        val vcTypeId = jsonObject.get(STLbgcz.STLbgdm(byteArrayOf(), 1244587802, -1068199832, false))
            ?.takeIf { it.isJsonPrimitive }
            ?.asString
        // A missing type id passes null, so findByParentId returns the union of all parents'
        // codes.
        val allowedOptionalCodes = optionalPrivacySelection.findByParentId(vcTypeId)
        // Codes keep their original order. A missing or non-array optional field becomes an empty
        // array after the write below, because the field is always written.
        val filteredOptional = getJsonArray(
            jsonObject,
            STLbgcz.STLbgdp(byteArrayOf(), -1494333519, 1124194062, -1713210100, false)
        )?.mapNotNull { element ->
            element.takeIf { it.isJsonPrimitive }?.asString?.takeIf { allowedOptionalCodes.contains(it) }
        } ?: emptyList()
        jsonObject.add(
            STLbgcz.STLbgdp(byteArrayOf(), -1494333519, 1124194062, -1713210100, false),
            JsonArray().apply {
                for (code in filteredOptional) {
                    add(code)
                }
            }
        )
    }

    // 선택 JSON에서 parent별/전체 optionalPrivacy 선택값을 파싱한다.
    private fun parsePrivacySelection(selectionJson: String): OptionalPrivacySelection? {
        // Returns null when the JSON is invalid, the key is missing or its value is not an array.
        // An empty array gives a selection with an empty map and an empty all set, which later
        // clears every optional list.
        val jsonObject = runCatching {
            JsonParser.parseString(selectionJson).asJsonObject
        }.getOrNull() ?: return null

        val selectionElement = jsonObject.get(STLbgcz.STLbgdo(1217188586, -1146286387, byteArrayOf(), false))
            ?: return null
        if (!selectionElement.isJsonArray) return null

        val byParentId = LinkedHashMap<String, MutableSet<String>>()
        val all = LinkedHashSet<String>()

        // 각 항목에서 parent 식별자와 privacy 코드를 읽어 parent별/전체 집합을 구성한다.
        for (element in selectionElement.asJsonArray) {
            // Non-object items are skipped, and blank parent ids and blank codes are discarded.
            val item = element.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val parentId = item.get(STLbgcz.STLbgdm(byteArrayOf(), 1244587802, -1068199832, false))
                ?.takeIf { it.isJsonPrimitive }
                ?.asString
                ?.takeUnless { it.isBlank() }
            val privacies = getJsonArray(
                item,
                STLbgcz.STLbgdu(1070325583, byteArrayOf(), 466988687, 1826523188, -1984018552, false)
            )?.mapNotNull { code ->
                code.takeIf { it.isJsonPrimitive }?.asString?.takeUnless { it.isBlank() }
            } ?: emptyList()

            // Codes from items without a parent id still go into all, so they apply to any VC
            // whose type has no entry of its own. Items for the same parent merge in insertion
            // order: [a] and then [b, a] for parent P give P -> {a, b}.
            all.addAll(privacies)
            if (parentId != null) {
                byParentId.getOrPut(parentId) { LinkedHashSet() }.addAll(privacies)
            }
        }

        // parent별 집합은 읽기 전용 복사본으로 넘긴다.
        return OptionalPrivacySelection(byParentId.mapValues { it.value.toSet() }, all)
    }

    // 선택 JSON에서 대상 VC 타입 코드 집합을 파싱한다.
    private fun parseTargetVcTypeCodes(selectionJson: String): Set<String> {
        // Invalid JSON gives an empty set, which means no target, so the first candidate is kept.
        val jsonObject = runCatching {
            JsonParser.parseString(selectionJson).asJsonObject
        }.getOrNull() ?: return emptySet()

        return buildSet {
            // Codes are taken as written, without alias resolution; matchesTargetVcType resolves
            // the candidate side instead.
            getJsonArray(jsonObject, STLbgcz.STLbgds(-1129487190, 1125017215, -784603216, byteArrayOf(), false))
                ?.let { vcInfos ->
                    addAll(vcInfos.mapNotNull { element ->
                        element.takeIf { it.isJsonObject }?.asJsonObject
                            ?.get(STLbgcz.STLbgdm(byteArrayOf(), 1244587802, -1068199832, false))
                            ?.asString
                            ?.takeUnless { it.isBlank() }
                    })
                }

            // 추가로 조회할 배열 키 목록 (현재 비어 있음)
            for (key in listOf<String>()) {
                // For each listed key, every object in the array adds the code found in its nested
                // object, plus the resolved form when resolveVcTypeCode recognises that code.
                val array = getJsonArray(jsonObject, key) ?: continue
                for (element in array) {
                    val item = element.takeIf { it.isJsonObject }?.asJsonObject ?: continue
                    val nested = getJsonObject(
                        item,
                        STLbgcz.STLbgds(1969727179, 68883830, -661940202, byteArrayOf(), false)
                    ) ?: continue
                    val code = nested.get(STLbgcz.STLbgdm(byteArrayOf(), 1244587802, -1068199832, false))
                        ?.asString
                        ?.takeUnless { it.isBlank() }
                        ?: continue
                    add(code)
                    resolveVcTypeCode(code)?.let { add(it) }
                }
            }
        }
    }

    // 입력 토큰을 VerifiableCredentialType 코드로 변환한다. 변환할 수 없으면 null.
    private fun resolveVcTypeCode(vcTypeToken: String): String? {
        // Tokens are trimmed, and all comparisons below ignore case.
        val normalized = vcTypeToken.trim()
        if (normalized.isBlank()) return null
        // Two fixed tokens map straight to the driver licence code before the enum is scanned.
        if (normalized.equals(
                STLbgcz.STLbgdt(byteArrayOf(), 423422286, 2076709038, 2007581993, -985408032, false),
                ignoreCase = true
            ) || normalized.equals(
                STLbgcz.STLbgdx(1930317306, 195571362, -573351855, -1190683124, byteArrayOf(), false),
                ignoreCase = true
            )
        ) {
            return VerifiableCredentialType.MOBILE_ID_DRIVER_LICENSE.code
        }
        // Enum entries are tried in declaration order, and the first whose alias pair matches
        // wins. A failure inside aliasesOf for one entry is caught and treated as no match for
        // that entry.
        return VerifiableCredentialType.entries.firstNotNullOfOrNull { type ->
            runCatching {
                val names = VcTypeAliases.aliasesOf(type)
                if (normalized.equals(names.first, ignoreCase = true) ||
                    normalized.equals(names.second, ignoreCase = true)
                ) {
                    type.code
                } else {
                    null
                }
            }.getOrNull()
        }
    }

    // VC 타입 코드가 대상 집합과 직접 또는 변환 후 일치하는지 확인한다.
    private fun matchesTargetVcType(vcTypeCode: String, targets: Set<String>): Boolean {
        // The direct comparison runs first, and only on a miss is the code resolved and compared
        // again. For example, targets {T} and code " t " match directly after trimming, and an
        // empty target set never matches.
        val normalized = vcTypeCode.trim()
        if (normalized.isBlank()) return false
        if (targets.any { normalized.equals(it, ignoreCase = true) }) return true
        val resolved = resolveVcTypeCode(normalized)
        return resolved != null && targets.any { resolved.equals(it, ignoreCase = true) }
    }

    private fun filterCredentialInfo(sourceInfo: AvailableCredentialInfo): AvailableCredentialInfo {
        // A fresh object is built so that later assignments to vcInfos or authType leave
        // sourceInfo's lists unchanged; zkpInfo and sigInfo are assigned, not copied here.
        val filtered = AvailableCredentialInfo()
        filtered.serviceName = sourceInfo.serviceName
        filtered.authType = if (sourceInfo.authType == null) null else ArrayList(sourceInfo.authType)
        filtered.spName = sourceInfo.spName
        filtered.presentType = sourceInfo.presentType
        filtered.zkpInfo = sourceInfo.zkpInfo
        filtered.sigInfo = sourceInfo.sigInfo
        filtered.vcInfos =
            sourceInfo.vcInfos?.map { filterVcInfo(it) }?.let { ArrayList(it) }
        return filtered
    }

    // 단일 VC를 복사한다.
    // 선택값이 주어지면 optionalPrivacyList는 해당 parent에서 선택된 코드만 남긴다.
    private fun filterVcInfo(
        sourceVc: AvailableVcInfo,
        optionalTargets: OptionalPrivacySelection? = null
    ): AvailableVcInfo {
        val filtered = AvailableVcInfo()

        val assertionCodeList = sourceVc.assertionCodeList
        filtered.assertionCodeList =
            if (assertionCodeList != null) ArrayList(assertionCodeList) else null

        val requiredPrivacyList = sourceVc.requiredPrivacyList
        filtered.requiredPrivacyList =
            if (requiredPrivacyList != null) ArrayList(requiredPrivacyList) else null

        val optionalPrivacyList = sourceVc.optionalPrivacyList
        if (optionalPrivacyList != null) {
            // This is null only when optionalTargets is null; otherwise findByParentId returns a
            // set, which may be the union of all parents.
            val allowedOptionalTargets: Set<String>? =
                optionalTargets?.findByParentId(sourceVc.vcTypeCode?.name)
            filtered.optionalPrivacyList = ArrayList(
                if (allowedOptionalTargets == null) optionalPrivacyList
                else optionalPrivacyList.filter { allowedOptionalTargets.contains(it) }
            )
        } else {
            filtered.optionalPrivacyList = null
        }

        // The same vcTypeCode value is assigned to the copy rather than duplicated.
        filtered.vcTypeCode = sourceVc.vcTypeCode

        return filtered
    }

    /**
     * Returns null for a missing key or a value that is not an object, instead of throwing as
     * asJsonObject would.
     */
    private fun getJsonObject(jsonObject: JsonObject, key: String): JsonObject? {
        return jsonObject.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    }

    /**
     * Returns null for a missing key or a value that is not an array, so callers can fall back
     * with ?: instead of catching.
     */
    private fun getJsonArray(jsonObject: JsonObject, key: String): JsonArray? {
        return jsonObject.get(key)?.takeIf { it.isJsonArray }?.asJsonArray
    }

    // VP JSON 출력용 Gson (pretty printing)
    @JvmField
    val gson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .create()
}
