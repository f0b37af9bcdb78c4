/*
 * Callback interface of six step notifications, each without arguments or return value.
 */
package unnamed

interface StepListener {
    fun onStepOne()
    fun onStepTwo()
    fun onStepThree()
    fun onStepFour()
    fun onStepFive()
    fun onStepSix()
}
