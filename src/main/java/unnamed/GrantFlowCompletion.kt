/*
 * Runs the table read and store codes, then calls resetGrantListener with null.
 */
package unnamed

fun OneSignFaceImpl.grantFlowCompletion() {
    ConstantTable.invokeByCode(null, ConstantTable.readCode)
    ConstantTable.invokeByCode(null, ConstantTable.storeCode, Unit)
    resetGrantListener(null)
}
