/*
 * Contract with three separate step hooks, each taking no arguments and returning nothing.
 */
package unnamed

interface ActionStepListener {
    fun onStepOne()

    fun onStepTwo()

    fun onStepThree()
}
