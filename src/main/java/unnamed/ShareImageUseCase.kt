/*
 * A use case that turns itself on or off based on a single numeric check.
 */
package unnamed

class ShareImageUseCase(context: UseCaseContext) : BaseUseCase(context) {
    /**
     * Enabled only when the STLbgcz.STLbgdt result, after toInt, is greater than zero; zero or
     * negative values disable it.
     */
    override fun isEnabled(): Boolean {
        val number = STLbgcz.STLbgdt(byteArrayOf(97), -689765967, 1770195407, -1753583022, 219207702, false)
        val number1 = number.toInt()
        return number1 > 0
    }
}
