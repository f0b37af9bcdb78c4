package unnamed

/**
 * 자동 로그아웃 안내창 리스너: 완료 시 로그아웃 완료 창을 띄운다.
 */
class AutoLogoutGuideListener(private val owner: AutoLogout) : CredentialCallback {
    override fun onDone() {
        owner.showLogoutCompleteDialog()
    }
}
