/*
 * Declares the title bar contract: view models set the text, and views handle exit and back.
 */
package kr.co.callevio.mini.viewmodel.contracts

class HsMinTitleContracts
{
    interface ViewModel
    {
        fun setTitleText(title:String)
    }

    interface View
    {
        fun webExit()

        fun backPressed()
    }
}
