/*
 * Declares empty view and view model contracts for the contents screen.
 */
package kr.co.callevio.mini.viewmodel.contracts

class HsMinContentsContracts
{
    interface ViewModel
    {

    }

    interface View
    {

    }

}
