/*
 * Interfaces that pair a keypad dialog view, which can be closed, with its view model, which
 * receives texts and input state.
 */
package kr.co.callevio.mini.view.nfilter

class HsMinNfilterContract {
    interface View{
        fun closeNfilter()
    }

    interface ViewModel{
        fun setNifilterContents(infoMsg:String? = null, titleMsg:String? = null)
        fun setNifilterClckData(length:Int, number:String? = null)

    }

}
