/*
 * Builds a lazy sequence of candidate byte values for one claim, walking three stages in fixed
 * order and yielding only non-null hits. Each stage picks its source independently:
 * identityPayloadAccessor, containerPayload and containerPayloads are each checked on their own,
 * so one stage can read a payload while another falls back to detailResult. A null detailResult
 * falls back to empty lists. A consumer that takes only the first element stops later lookups.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentityVcType
import com.dalridex.oqf.mobileid.domain.model.Qualification

/**
 * claim 의 VALUE 출처 후보를 우선순위로 순회하는 시퀀스.
 */
internal fun VcDocument.claimValueSources(claim: String): Sequence<ByteArray?> =
    sequence {
        // 1. identity payload 맵이 있으면 그 맵에서, 없으면 credentialSubject.privacy → childVcTypes 첫 일치 순으로 조회.
        val identityPayload = identityPayloadAccessor()
        if (identityPayload != null) {
            // Stage 1 yields at most one value; when the identity payload exists, privacy and
            // childVcTypes are skipped even if this lookup misses.
            identityAccessorClaim(identityPayload, claim)?.let { yield(it) }
        } else {
            val subjectValue =
                resolveEvidenceItemClaim(detailResult?.identityVcCredentialSubject?.privacy ?: emptyList(), claim)
            // childVcTypes are searched only when the subject's own privacy misses, and only the
            // first matching child is yielded.
            if (subjectValue == null) {
                (detailResult?.childVcTypes ?: emptyList())
                    .firstNotNullOfOrNull { childVcType: IdentityVcType ->
                        resolveEvidenceItemClaim(childVcType.identityVcCredentialSubject.privacy, claim)
                    }
                    ?.let { yield(it) }
            } else {
                yield(subjectValue)
            }
        }
        // 2. 컨테이너 payload 가 있으면 그 하위 맵들, 없으면 qualifications[].privacy.
        val container = containerPayload
        if (container == null) {
            for (qualification: Qualification in detailResult?.identityVcCredentialSubject?.qualifications ?: emptyList()) {
                resolveEvidenceItemClaim(qualification.privacy, claim)?.let { yield(it) }
            }
        } else {
            // Each nested map contributes its own hit, so a claim present in two maps yields
            // twice.
            for (claims in container.nestedClaims.values) {
                identityAccessorClaim(claims, claim)?.let { yield(it) }
            }
        }
        // 3. 컨테이너 payload 목록(본문 맵 + 하위 맵), 없으면 childVcTypes 의 privacy 와 qualifications[].privacy.
        val containers = containerPayloads
        if (containers == null) {
            // Children here are scanned again after stage 1, so a value already yielded from a
            // child can repeat.
            for (childVcType: IdentityVcType in detailResult?.childVcTypes ?: emptyList()) {
                val subject = childVcType.identityVcCredentialSubject
                resolveEvidenceItemClaim(subject.privacy, claim)?.let { yield(it) }
                for (qualification: Qualification in subject.qualifications) {
                    resolveEvidenceItemClaim(qualification.privacy, claim)?.let { yield(it) }
                }
            }
        } else {
            for (group in containers) {
                // Each group's top-level claims come before its nested maps.
                identityAccessorClaim(group.claims, claim)?.let { yield(it) }
                for (claims in group.nestedClaims.values) {
                    identityAccessorClaim(claims, claim)?.let { yield(it) }
                }
            }
        }
    }
