/*
 * Maps each BioAuthenticateResult2 case onto its BioAuthenticateResult counterpart, carrying code
 * and cause unchanged; the when has no else branch.
 */
package unnamed

public fun BioAuthenticateResult2.toResult(): BioAuthenticateResult = when (this) {
	is BioAuthenticateResult2.BioAuthenticateError -> BioAuthenticateResult.BioAuthenticateError(code, cause)
	is BioAuthenticateResult2.BioAuthenticateFail -> BioAuthenticateResult.BioAuthenticateFail(code, cause)
	is BioAuthenticateResult2.BioAuthenticateHelp -> BioAuthenticateResult.BioAuthenticateHelp(code, cause)
	// Cancelled is matched as a single object and maps to a case without code or cause.
	BioAuthenticateResult2.Cancelled -> BioAuthenticateResult.BioAuthenticateCancelled
}
