/*
 * Holds one recent menu entry; only the menu name can be reassigned.
 */
package unnamed

data class RecentMenu(val menuIdNo:String,var menuNm:String,val screenId:String)
