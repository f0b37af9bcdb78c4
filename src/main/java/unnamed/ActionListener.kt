/*
 * Callback contract with one handler each for primary and secondary action events.
 */
package unnamed

interface ActionListener {
    fun onPrimaryAction(homeModule: PrimaryActionEvent)
    fun onSecondaryAction(homeModule: SecondaryActionEvent)
}
