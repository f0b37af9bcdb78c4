/*
 * Sealed set of navigation and UI events covering login, the web UI dock bar and scroll button,
 * and payment pop-ups, so a `when` over it can be exhaustive; some cases carry callbacks that
 * report results.
 */
package unnamed

sealed interface Destination {
    sealed interface LoginAction : Destination {
      data class ShowOtherLogin(
        val onResult: () -> Unit
      ) : LoginAction
    }

  data class WebUiDockBarEvent(
    val isVisible: Boolean,
    val withAnimation: Boolean
  ) : Destination

  data class WebUiDockBarChangeEvent(
    val isCompact: Boolean
  ) : Destination

  data class WebUiScrollBtnEvent(
    val isVisible: Boolean
  ) : Destination

    sealed interface Payment : Destination {
        /**
         * Cases declared as data objects carry no data, so each is one shared instance.
         */
        data object PopUpNone : Payment

      data class CloseZeroPayPopUp(
          val onResult: (Boolean) -> Unit
      ) : Payment

      data object ZeroPayPopUpOther : Payment
    }
}
